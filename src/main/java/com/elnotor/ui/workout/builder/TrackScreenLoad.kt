/*
 * Logs a screen-load analytics event whose name depends on whether the built analytics data is in
 * change-workout mode.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.analytics.WorkoutBuilderAnalyticsTracker

internal suspend fun WorkoutBuilderViewModel.trackScreenLoad() {
    val tracker = analyticsTracker
    val analyticsData = buildAnalyticsData()
    val screenName = if (analyticsData.changeWorkoutMode) {
        "change_workout__screen__load"
    } else {
        "workout_creator__screen__load"
    }
    // The same analytics data also supplies the event parameters, through toAnalyticsParams.
    tracker.analytics.c(screenName, WorkoutBuilderAnalyticsTracker.toAnalyticsParams(analyticsData))
}
