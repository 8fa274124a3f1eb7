/*
 * Acts as a click callback that always sends OnStartNewPlanClick to onEvent.
 */
package com.elnotor.ui.timeframed_plan

private class CompletedPlanStartNewClick(
    private val onEvent: (UiEvent) -> Unit
) : () -> Unit {

    override fun invoke() {

        onEvent(UiEvent.OnStartNewPlanClick)
    }
}
