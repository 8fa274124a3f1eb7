/*
 * Stores a feedback state, an event callback and a modifier, and draws FeedbackScene with them
 * each time invoke runs in a composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FeedbackSceneRecomposeBlock(
    private val feedback: UiState.Feedback,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        FeedbackScene(feedback, onEvent, modifier)
    }
}
