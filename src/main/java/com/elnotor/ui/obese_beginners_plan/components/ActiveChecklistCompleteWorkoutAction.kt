/*
 * Wraps the checklist event callback in a no-argument click handler that sends
 * OnCompleteWorkoutClick when invoked.
 */
package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.ObChecklistUiEvent

internal class ActiveChecklistCompleteWorkoutAction(
    private val onEvent: (ObChecklistUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ObChecklistUiEvent.OnCompleteWorkoutClick)
    }
}
