/*
 * A composable function object that renders FeedbackCollectedScene with the stored collected
 * state, event handler and modifier, so the scene fits wherever a no-argument composable is
 * expected.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FeedbackCollectedSceneContent(
    private val collected: UiState.FeedbackCollected,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackCollectedScene(
            collected = collected,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
