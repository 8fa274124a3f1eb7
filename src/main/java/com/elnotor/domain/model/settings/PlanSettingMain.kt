/*
 * Holds the main workout plan settings as one immutable value, with a shared DEFAULT instance to
 * start from.
 */
package com.elnotor.domain.model.settings

import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

data class PlanSettingMain(
    val workoutTime: WorkoutTime,
    val workoutType: WorkoutTypeData,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val trainingDays: List<TrainingDay>
) {
    companion object {
        /**
         * DEFAULT turns on both warm-up and cool-down and takes its days from
         * defaultSelectedDays(), called once when the companion object initializes.
         */
        val DEFAULT = PlanSettingMain(
            workoutTime = WorkoutTime.TIME_10,
            workoutType = WorkoutTypeData.STRENGTH_GYM,
            warmUpEnabled = true,
            coolDownEnabled = true,
            trainingDays = WorkoutDaysScreenState.defaultSelectedDays()
        )
    }
}
