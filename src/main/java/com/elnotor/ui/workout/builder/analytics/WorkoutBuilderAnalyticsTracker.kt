package com.elnotor.ui.workout.builder.analytics

import com.elnotor.util.WorkoutAnalyticsUtils
import tech.torravel.fitapps_analytics.AnalyticsTracker

class WorkoutBuilderAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {
    // Change-workout mode reports under its own screen id; both send the same parameters.
    private fun screenId(data: WorkoutBuilderAnalyticsData) =
        if (data.changeWorkoutMode) "change_workout" else "workout_creator"

    private fun params(data: WorkoutBuilderAnalyticsData): Map<String, Any> =
        eventParams(data).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    fun trackScreenLoad(data: WorkoutBuilderAnalyticsData) {
        analyticsTracker.trackScreenLoad(screenId(data), params(data))
    }

    fun trackSetupClick(data: WorkoutBuilderAnalyticsData) {
        analyticsTracker.trackContinueClick(screenId(data), params(data))
    }

    // A retry from the no-internet dialog is another continue attempt.
    fun trackNoInternetRetry(data: WorkoutBuilderAnalyticsData) {
        analyticsTracker.trackContinueClick(screenId(data), params(data))
    }

    companion object {
        // Workout params plus the builder source, for analytics events.
        @JvmStatic
        fun eventParams(data: WorkoutBuilderAnalyticsData): Map<String, Any?> {
            val equips = data.equips.map { Pair(it.id, it.name) }
            val params = WorkoutAnalyticsUtils.workoutParams(data.workoutArgs, equips, true)
            val source = data.source
            // Map plus lets this pair replace any "source" entry that workoutParams already
            // returned.
            return params + mapOf(Pair("source", source?.key))
        }
    }
}
