/*
 * Sends OnChangesRejected to the event handler on each invocation, with no prompt data.
 */
package com.elnotor.ui.workout.complete.feedback

private class DifficultyUpdatePromptRejectLambda(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnChangesRejected)
    }
}
