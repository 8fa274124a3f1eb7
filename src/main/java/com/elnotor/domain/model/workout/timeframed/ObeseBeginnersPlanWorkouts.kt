/*
 * Bundles one main workout recommendation, any additional recommendations, and the main workout
 * that comes next.
 */
package com.elnotor.domain.model.workout.timeframed

import com.elnotor.domain.model.workout.WorkoutRecommendation

data class ObeseBeginnersPlanWorkouts(
    val mainWorkout: WorkoutRecommendation,
    val additionalWorkouts: List<WorkoutRecommendation>,
    val nextMainWorkout: WorkoutRecommendation
)
