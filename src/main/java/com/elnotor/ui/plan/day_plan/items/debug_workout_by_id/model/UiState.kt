/*
 * Holds whether the panel is shown and the workout id as typed text.
 */
package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model

import tech.torravel.fitapps_arch.mvi.MviState

data class UiState(
    val visible: Boolean,
    val workoutId: String
) : MviState {
    companion object {
        /**
         * Initial state, with the panel hidden.
         */
        val EMPTY = UiState(visible = false, workoutId = "")
    }
}
