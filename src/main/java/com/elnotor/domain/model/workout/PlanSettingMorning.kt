package com.elnotor.domain.model.workout

import com.elnotor.ui.settings.workout_days.model.WorkoutDaysScreenState

data class PlanSettingMorning(
    val isEnabled: Boolean,
    val trainingDays: List<TrainingDay>,
) {
    companion object {
        /**
         * Disabled by default but keeps the same default days as the main plan.
         */
        val DEFAULT: PlanSettingMorning = PlanSettingMorning(
            trainingDays = WorkoutDaysScreenState.DEFAULT.getSelectedDays(),
            isEnabled = false
        )
    }
}
