/*
 * Adapts a plan position and workout id into a no-argument click callback that emits a
 * change-workout event.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class MainWorkoutObeseChangeClick(
    private val position: Int,
    private val workoutId: String,
    private val onEvent: (UiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onEvent(UiEvent.OnChangeWorkoutClick(position, workoutId))
    }
}
