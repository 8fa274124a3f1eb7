/*
 * Click handler that sends OnMainWorkoutClick with both arguments null to the captured
 * eventHandler on every call.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class MainWorkoutItemClickLambda(
    private val eventHandler: (UiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        eventHandler(UiEvent.OnMainWorkoutClick(null, null))
    }
}
