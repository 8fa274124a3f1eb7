/*
 * Holds the main workout plan settings: session length, workout type, warm-up and cool-down
 * switches, and training days.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.TrainingDay

data class PlanSettingMain(
    val workoutTime: WorkoutTime,
    val workoutType: WorkoutTypeData,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val trainingDays: List<TrainingDay>,
) {
    companion object {
        /**
         * Built once, when the companion object is initialised, for ten-minute gym strength
         * sessions with warm-up and cool-down on. Its days are what the default day selection
         * returns at that point.
         */
        val DEFAULT: PlanSettingMain = PlanSettingMain(
            workoutTime = WorkoutTime.TIME_10,
            workoutType = WorkoutTypeData.STRENGTH_GYM,
            warmUpEnabled = true,
            coolDownEnabled = true,
            trainingDays = WorkoutDaysScreenState.defaultState.getSelectedDays()
        )
    }
}
