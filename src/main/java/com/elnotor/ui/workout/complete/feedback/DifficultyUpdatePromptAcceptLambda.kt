/*
 * A function object that, when invoked, reports acceptance by sending OnChangesAccepted with the
 * prompt's level and its workout time to update.
 */
package com.elnotor.ui.workout.complete.feedback

private class DifficultyUpdatePromptAcceptLambda(
    private val onEvent: (UiEvent) -> Unit,
    private val prompt: UiState.DifficultyUpdatePrompt
) : () -> Unit {
    override fun invoke() {
        // Both values are read from the stored prompt at call time.
        onEvent(
            UiEvent.OnChangesAccepted(
                promptLevel = prompt.promptLevel,
                timeToUpdate = prompt.workoutTimeToUpdate
            )
        )
    }
}
