/*
 * Decides which WorkoutSource a completed workout belongs to and sorts completed workouts by that
 * source's order value. A non-null challenge id wins over the workout type, the two builder types
 * map to their own sources, and every other type falls back to MAIN.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation

object CompletedWorkoutsCardHelper {
    fun resolveWorkoutSource(workout: CompletedWorkoutRecommendation): WorkoutSource = when {
        workout.challengeId != null -> WorkoutSource.CHALLENGE
        else -> when (workout.workoutType) {
            WorkoutTypeData.BUILDER -> WorkoutSource.BUILDER
            WorkoutTypeData.BUILDER_COMPLETED -> WorkoutSource.BUILDER_COMPLETED
            else -> WorkoutSource.MAIN
        }
    }

    val sourceOrderComparator = compareBy(
        selector = { it: CompletedWorkoutRecommendation -> resolveWorkoutSource(it).order }
    )
}
