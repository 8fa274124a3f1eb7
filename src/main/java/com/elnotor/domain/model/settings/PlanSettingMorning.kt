/*
 * Holds the morning routine settings: an on/off flag plus its own list of training days.
 */
package com.elnotor.domain.model.settings

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

data class PlanSettingMorning(
    val isEnabled: Boolean,
    val trainingDays: List<TrainingDay>
) {
    companion object {
        /**
         * The routine starts disabled but still carries the default selected days.
         */
        val DEFAULT = PlanSettingMorning(
            trainingDays = WorkoutDaysScreenState.defaultSelectedDays(),
            isEnabled = false
        )
    }
}
