/*
 * Chooses the enter and exit animation when the overlay state shown by AnimatedContent changes.
 * The branches are checked top to bottom, so their order decides which rule wins when several
 * could match.
 */
package com.elnotor.ui.gym_player.training

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.Function1

internal object ScreenContentTransitions :
    Function1<AnimatedContentTransitionScope<GymPlayerOverlayUiState?>, ContentTransform> {
    override fun invoke(
        transitionScope: AnimatedContentTransitionScope<GymPlayerOverlayUiState?>
    ): ContentTransform {
        return when {
            // A null target gets no animation, so the overlay vanishes at once. This branch comes
            // first, so it also wins when leaving the unlogged-exercises warning.
            transitionScope.targetState == null -> EnterTransition.None togetherWith ExitTransition.None
            // Leaving the unlogged-exercises warning slides both contents upward over 500 ms at a
            // constant speed. Because this branch precedes the None check, it applies even when
            // the target is None.
            transitionScope.initialState is GymPlayerOverlayUiState.UnloggedExercisesWarning -> {
                transitionScope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(durationMillis = 500, easing = LinearEasing)
                ) togetherWith transitionScope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(durationMillis = 500, easing = LinearEasing)
                )
            }

            // Moving to None from any other non-null state cross-fades using the default fade
            // specs.
            transitionScope.targetState == GymPlayerOverlayUiState.None -> fadeIn() togetherWith fadeOut()
            else -> {
                // Every remaining change slides both contents toward the start edge over 500 ms
                // linearly. Start follows layout direction, so it is left in left-to-right
                // layouts. This covers None or null to an overlay, and one overlay to another.
                transitionScope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(durationMillis = 500, easing = LinearEasing)
                ) togetherWith transitionScope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start,
                    animationSpec = tween(durationMillis = 500, easing = LinearEasing)
                )
            }
        }
    }
}
