/*
 * One-off effects: open a workout by its numeric id, or show an error toast.
 */
package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface UiEffect : MviEffect {

    data class ShowWorkoutById(
        val workoutId: Int
    ) : UiEffect

    data object ShowErrorToast : UiEffect
}
