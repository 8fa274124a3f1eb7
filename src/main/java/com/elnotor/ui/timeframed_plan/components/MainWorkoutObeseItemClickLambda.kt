/*
 * Click handler that sends OnMainWorkoutClick carrying the captured index and workoutId to
 * eventHandler, unlike the handlers that pass null arguments.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class MainWorkoutObeseItemClickLambda(
    private val index: Int,
    private val workoutId: String,
    private val eventHandler: (UiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        eventHandler(UiEvent.OnMainWorkoutClick(index = index, workoutId = workoutId))
    }
}
