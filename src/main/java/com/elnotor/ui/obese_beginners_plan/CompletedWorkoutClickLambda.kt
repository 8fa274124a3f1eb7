/*
 * Click handler that reports a completed workout tap to onEvent, tagged with the activity's type.
 */
package com.elnotor.ui.obese_beginners_plan

internal class CompletedWorkoutClickLambda(
    private val onEvent: (UiEvent) -> Unit,
    private val state: CompletedActivityItemUiState,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(UiEvent.OnCompletedWorkoutClick(state.type))
    }
}
