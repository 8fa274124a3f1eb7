/*
 * Sends OnFeedbackCollected to the event handler on each invocation, with no data from the scene.
 */
package com.elnotor.ui.workout.complete.feedback

private class FeedbackCollectedSceneDismissLambda(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnFeedbackCollected)
    }
}
