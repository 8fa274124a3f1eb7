/*
 * Click handler that sends OnStartNewPlanClick to onEvent each time it is invoked.
 */
package com.elnotor.ui.obese_beginners_plan

internal class StartNewPlanClickLambda(
    private val onEvent: (UiEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(UiEvent.OnStartNewPlanClick)
    }

}
