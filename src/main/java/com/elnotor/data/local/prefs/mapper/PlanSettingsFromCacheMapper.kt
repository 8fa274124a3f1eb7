/*
 * Turns a cached plan-settings model into the domain PlanSettings, which has a main part and a
 * morning part. Raw values become enums through each enum's fromValue.
 */
package com.elnotor.data.local.prefs.mapper

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.settings.PlanSettingMain
import com.elnotor.domain.model.settings.PlanSettingMorning
import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.model.settings.PlanSettingsCacheModel

object PlanSettingsFromCacheMapper {

    fun toPlanSettings(from: PlanSettingsCacheModel): PlanSettings {
        // A workoutTime that fromValue does not recognise goes through
        // WorkoutTime.fallbackForValue instead of being null. Each training-day value is converted
        // with toInt first, and days that fromValue rejects are left out.
        val mainSetting = PlanSettingMain(
            workoutTime = WorkoutTime.fromValue(from.main.workoutTime) ?: WorkoutTime.fallbackForValue(from.main.workoutTime),
            workoutType = WorkoutTypeData.fromValue(from.main.workoutType),
            location = from.main.location,
            customPlanGeneratedGoal = from.main.customPlanGeneratedGoal,
            trainingDays = from.main.trainingDays.mapNotNull { TrainingDay.fromValue(it.toInt()) }
        )

        // The same training-day conversion as in main: days that are not recognised are dropped
        // rather than failing.
        val morningSetting = PlanSettingMorning(
            trainingDays = from.morning.trainingDays.mapNotNull { TrainingDay.fromValue(it.toInt()) },
            allowNotification = from.morning.allowNotification
        )
        return PlanSettings(main = mainSetting, morning = morningSetting)
    }
}
