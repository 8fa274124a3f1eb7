/*
 * Picks the AnimatedContent transition between player states. If either state has no whats-next
 * info, it falls back to contentTransform. Otherwise the banner slides in a direction found by
 * comparing indices, unless the outgoing state is a rest, which uses the e and f pairing instead.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.c
import androidx.compose.animation.e
import androidx.compose.animation.f
import com.elnotor.ui.home_player.training.models.PlayerUiState

object WhatsNextContentTransform : (AnimatedContentTransitionScope<PlayerUiState>) -> ContentTransform {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<PlayerUiState>): ContentTransform {
        val initialBanner = animatedContentTransitionScope.initialState.whatsNextInfo
        val targetBanner = animatedContentTransitionScope.targetState.whatsNextInfo

        // Если один из элементов отсутствует
        if (initialBanner == null || targetBanner == null) {
            return contentTransform
        }

        // For example, index 2 to 3 slides toward Start, while 3 to 2, or equal indices, slide
        // toward End.
        val direction = if (targetBanner.index > initialBanner.index) {
            AnimatedContentTransitionScope.SlideDirection.Start
        } else {
            AnimatedContentTransitionScope.SlideDirection.End
        }

        // This is checked on the initial state, so leaving a rest picks the transition, not
        // entering one.
        return if (animatedContentTransitionScope.initialState.isCurrentExerciseRest) {
            e().c(f())
        } else {
            animatedContentTransitionScope.slideIntoContainer(direction).c(
                animatedContentTransitionScope.slideOutOfContainer(direction)
            )
        }
    }
}
