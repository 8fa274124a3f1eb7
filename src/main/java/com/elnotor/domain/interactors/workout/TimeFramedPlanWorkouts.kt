/*
 * Bundles a main workout recommendation, its additional recommendations and the main workout that
 * comes next.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.WorkoutRecommendation

data class TimeFramedPlanWorkouts(
    val mainWorkout: WorkoutRecommendation,
    val additionalWorkouts: List<WorkoutRecommendation>,
    val nextMainWorkout: WorkoutRecommendation,
)
