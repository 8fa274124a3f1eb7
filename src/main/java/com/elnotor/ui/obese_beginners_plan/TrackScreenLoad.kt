/*
 * Sets analytics user properties for the obese_beginners segment, then logs a screen load event
 * with checklist presence, streak, current week and progress.
 */
package com.elnotor.ui.obese_beginners_plan

import java.math.RoundingMode
import tech.torravel.fitapps_core.extention.roundTo

internal suspend fun ObeseBeginnersPlanViewModel.trackScreenLoad(content: UiState.Content) {
    val hasChecklist = content.screenListItems.any { it is ObChecklistUiState }
    val currentWeek = content.screenListItems.filterIsInstance<WeeklyPlanUiState.Current>().firstOrNull()
    val currentProgress = currentWeek?.progressPercent ?: 100
    // With a current week at weekIndex 2, the week count is 3. Without a current week, it falls
    // back to the number of weekly plan items, and progress is reported as 100.
    val weekCount = currentWeek?.weekIndex?.plus(1) ?: content.screenListItems.count { it is WeeklyPlanUiState }

    val userProperties = buildMap {
        put("user_segment", "obese_beginners")
        val bmi = getUserInteractor.userRepository.getUser()
        if (bmi != null) {
            // BMI is rounded to two places, half up, so 27.455 becomes 27.46. Both BMI entries are
            // absent when no user is stored.
            put("bmi", bmi.bmi?.roundTo(2, RoundingMode.HALF_UP))
            put("bmi_group", bmi.bmiGroup)
        }
    }

    analyticsManager.setUserProperties(userProperties)
    // The user properties are merged into the event params as well, overriding any matching key.
    analyticsManager.logEvent(
        eventName = "daily_plan__screen__load",
        params = mapOf(
            "checklist" to hasChecklist,
            "streak_value" to content.toolbarState.streakInfo?.streakValue,
            "time_framed_plan_current_week" to weekCount,
            "time_framed_plan__curent_progress" to currentProgress,
            "time_framed_plan_available" to true,
        ) + userProperties
    )
}
