/*
 * Gathers the plan screen's content into one daily_plan__screen__load event, suspending once to
 * read the first dailySteps value.
 */
package com.elnotor.ui.timeframed_plan

import kotlinx.coroutines.flow.first

internal suspend fun TimeFramedPlanViewModel.trackScreenLoad(content: UiState.Content) {
    val items = content.screenListItems
    val hasChecklist = items.any { it is ObChecklistUiState }
    // A null steps value or goal counts as 0.
    val stepsGoal = dailySteps.first()?.goal ?: 0
    val currentWeek = items.filterIsInstance<WeeklyPlanUiState.Current>().firstOrNull()
    // With no current week the progress is reported as 100.
    val progress = currentWeek?.progressPercent ?: 100
    // The week number is one-based, so weekIndex 2 gives 3; with no current week it is the count
    // of weekly plan items, so 4 items give 4.
    val weekNumber = currentWeek?.let { it.weekIndex + 1 } ?: items.count { it is WeeklyPlanUiState }
    val streakValue = content.toolbarState.streakInfo?.value
    val properties = buildMap<String, Any?> {
        put("checklist", hasChecklist)
        put("daily_steps_goal", stepsGoal)
        put("streak_value", streakValue)
        put("time_framed_plan_current_week", weekNumber)
        put("time_framed_plan__curent_progress", progress)
        put("time_framed_plan_available", true)
        // For the obese flow the user_segment user property is set at once, and the same pair is
        // added to the event.
        if (content.isObeseFlow) putAll(
            mapOf("user_segment" to "obese_beginners").also {
                analyticsManager.setUserProperties(it)
            }
        )
    }
    analyticsManager.trackEvent("daily_plan__screen__load", properties)
}
