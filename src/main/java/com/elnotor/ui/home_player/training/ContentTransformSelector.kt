/*
 * Chooses the transition between player scenes. It uses the default contentTransform unless the
 * target exercise is a rest, and in that case it slides horizontally in a direction set by index
 * order.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import com.elnotor.ui.home_player.training.models.PlayerUiState

internal class ContentTransformSelector : (AnimatedContentTransitionScope<PlayerUiState>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<PlayerUiState>): ContentTransform {
        val currentExercise = scope.targetState.currentExercise
        // Having no current exercise also falls back to the default transform.
        return if (currentExercise == null || !currentExercise.isRest) {
            contentTransform
        } else {
            val enterTransition = SlideDirection.Start
            val exitTransition = SlideDirection.End
            // A missing whatsNextInfo counts as index 0. For example, going from index 2 to 3
            // slides toward Start, while an equal or lower index slides toward End.
            if ((scope.targetState.whatsNextInfo?.index ?: 0) >  (scope.initialState.whatsNextInfo?.index ?: 0)) {
                scope.slideIntoContainer(enterTransition) togetherWith scope.slideOutOfContainer(enterTransition)
            } else {
                scope.slideIntoContainer(exitTransition) togetherWith scope.slideOutOfContainer(exitTransition)
            }
        }
    }
}
