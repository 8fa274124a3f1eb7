/*
 * Reports workout summary screen events to the injected AnalyticsTracker: a screen load carrying
 * workout parameters, plus target zone and exercise clicks.
 */
package com.elnotor.domain.progress_section

import com.elnotor.domain.progress_section.models.Exercise
import tech.torravel.fitapps_analytics.AnalyticsTracker

class WorkoutDetailsAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * Every parameter except source may be null and goes into the map as is; targetAreas is joined
     * with commas, so a list of legs and arms is sent as "legs,arms".
     */
    fun trackWorkoutSummaryScreenLoad(
        source: String,
        workoutId: Int?,
        exercisesNumber: Int?,
        calories: Float?,
        targetAreas: List<String>?,
    ) = analyticsTracker.sendEvent(
        "workout_summary__screen__load",
        mapOf(
            "source" to source,
            "workout_id" to workoutId,
            "exercises_number" to exercisesNumber,
            "calories" to calories,
            "target_areas" to targetAreas?.joinToString(","),
        )
    )

    fun trackTargetZoneClick() = analyticsTracker.sendEvent("workout_summary__target_zone__click")

    fun trackExerciseClick(exercise: Exercise) = analyticsTracker.sendEvent(
        "workout_summary__exercise__click",
        mapOf("exercise_id" to exercise.id, "exercise_name" to exercise.name)
    )
}
