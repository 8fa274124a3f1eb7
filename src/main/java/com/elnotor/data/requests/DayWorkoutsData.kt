/*
 * Groups one day's workout recommendations with those already completed.
 */
package com.elnotor.data.requests

data class DayWorkoutsData(
    val workoutRecommendations: List<WorkoutRecommendation>,
    val completedWorkoutRecommendations: List<CompletedWorkoutRecommendation>
)
