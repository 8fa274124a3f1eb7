package com.elnotor.domain.model.workout

/**
 * The plan of one day: its main, challenge and missed recommendations, the completed ones, and the
 * completions not yet synced.
 */
data class WorkoutDayData(
    val mainWorkouts: List<WorkoutRecommendation>,
    val challengesWorkouts: List<WorkoutRecommendation>,
    val missedWorkouts: List<WorkoutRecommendation>,
    val completedWorkouts: List<CompletedWorkoutRecommendation>,
    val unsyncedWorkouts: List<WorkoutCompletionData>,
)
