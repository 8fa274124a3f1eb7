/*
 * Acts as a click callback that sends OnCompletedWorkoutClick carrying the captured item state's
 * type to onEvent.
 */
package com.elnotor.ui.timeframed_plan

private class CompletedActivityItemWorkoutClick(
    private val onEvent: (UiEvent) -> Unit,
    private val state: CompletedActivityItemUiState
) : () -> Unit {

    override fun invoke() {

        onEvent(UiEvent.OnCompletedWorkoutClick(state.type))
    }
}
