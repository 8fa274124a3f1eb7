package com.elnotor.data.features.plan_settings.mapper

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.settings.PlanSettingMain
import com.elnotor.domain.model.settings.PlanSettingMorning
import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.ui.workout.builder.enums.WorkoutTime

/**
 * Reads back what PlanSettingsRepositoryImpl.cachePlanSettings wrote: the time in minutes, the
 * workout type's name key and the day ids. An unknown time gives the default one, and day ids with
 * no TrainingDay are dropped.
 */
fun PlanSettingsCacheModel.toPlanSettings(): PlanSettings {
    return PlanSettings(
        mainWorkout = PlanSettingMain(
            workoutTime = WorkoutTime.findById(mainWorkout.workoutTime) ?: WorkoutTime.DEFAULT,
            workoutType = WorkoutTypeData.findByNameKey(mainWorkout.workoutType),
            warmUpEnabled = mainWorkout.warmUpEnabled,
            coolDownEnabled = mainWorkout.coolDownEnabled,
            trainingDays = mainWorkout.calendar.mapNotNull { TrainingDay.fromId(it) },
        ),
        morningRoutine = PlanSettingMorning(
            isEnabled = morningRoutine.isEnabled,
            trainingDays = morningRoutine.calendar.mapNotNull { TrainingDay.fromId(it) },
        ),
    )
}
