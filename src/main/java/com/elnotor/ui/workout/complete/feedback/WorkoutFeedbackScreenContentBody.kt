/*
 * Lays out the workout feedback screen: a toolbar over a full-size animated area that shows one of
 * four scenes, picked by the UiState subtype. The toolbar and the scenes report user actions
 * through the shared onAction callback.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

@Composable
internal fun WorkoutFeedbackScreenContent(
    state: UiState,
    onAction: (UiAction) -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // zIndex 1 draws the toolbar above the scenes, though it is placed first in the Box.
        Toolbar(
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopCenter)
                .zIndex(1f),
            onAction = onAction,
            isContentVisible = state.isContentVisible
        )

        // Scenes animate only when contentKey changes; a state with the same key recomposes the
        // current scene without a transition, and an outgoing scene keeps rendering its own older
        // state.
        updateTransition(targetState = state, label = "transition").AnimatedContent(
            contentKey = { it.contentKey },
            transitionSpec = { FeedbackTransitionSpec },
        ) { state ->
            when (state) {
                is UiState.Intro -> IntroScene(state = state)
                is UiState.Feedback -> FeedbackScene(state = state, onAction = onAction)
                is UiState.DifficultyUpdatePrompt -> DifficultyUpdatePromptScene(
                    state = state,
                    onAction = onAction,
                )

                is UiState.FeedbackCollected -> FeedbackCollectedScene(
                    state = state,
                    onAction = onAction,
                )
            }
        }
    }
}
