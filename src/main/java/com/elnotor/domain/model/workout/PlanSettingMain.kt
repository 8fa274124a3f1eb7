package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.settings.workout_days.model.WorkoutDaysScreenState
import com.elnotor.ui.workout.builder.enums.WorkoutTime

data class PlanSettingMain(
    val workoutTime: WorkoutTime,
    val workoutType: WorkoutTypeData,
    val warmUpEnabled: Boolean,
    val coolDownEnabled: Boolean,
    val trainingDays: List<TrainingDay>,
) {
    companion object {
        /**
         * Training days come from the workout-days screen default, so main and morning defaults
         * start with the same days.
         */
        val DEFAULT: PlanSettingMain = PlanSettingMain(
            workoutTime = WorkoutTime.TIME_10,
            workoutType = WorkoutTypeData.STRENGTH_GYM,
            warmUpEnabled = true,
            coolDownEnabled = true,
            trainingDays = WorkoutDaysScreenState.DEFAULT.getSelectedDays()
        )
    }
}
