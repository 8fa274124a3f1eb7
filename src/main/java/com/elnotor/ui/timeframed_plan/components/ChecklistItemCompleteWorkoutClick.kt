/*
 * Click handler that sends the fixed OnCompleteWorkoutClick checklist event to onEvent on every
 * call.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class ChecklistItemCompleteWorkoutClick(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(UiEvent.ObChecklistEvent.OnCompleteWorkoutClick)
    }
}
