package com.elnotor.data.db.model

import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity
import com.elnotor.data.db.entity.WorkoutRecommendationEntity

/**
 * The stored plan of one day: its plan rows and the workouts already completed on it.
 */
data class DayWorkoutsData(
    val planWorkouts: List<WorkoutRecommendationEntity>,
    val completedWorkouts: List<CompletedWorkoutRecommendationEntity>
)
