/*
 * Holds the morning routine settings: whether the routine is on and which days it runs.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.domain.model.enums.TrainingDay

data class PlanSettingMorning(
    val isEnabled: Boolean,
    val trainingDays: List<TrainingDay>,
) {
    companion object {
        /**
         * Off by default, but it still takes the same default day selection as the main plan.
         */
        val DEFAULT: PlanSettingMorning = PlanSettingMorning(
            trainingDays = WorkoutDaysScreenState.defaultState.getSelectedDays(),
            isEnabled = false
        )
    }
}
