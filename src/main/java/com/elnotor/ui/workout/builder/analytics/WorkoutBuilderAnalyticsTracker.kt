package com.elnotor.ui.workout.builder.analytics

import com.elnotor.util.WorkoutAnalyticsUtils
import tech.torravel.fitapps_analytics.AnalyticsTracker

class WorkoutBuilderAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {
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
