package com.elnotor.domain.model.workout

/**
 * challengeWorkouts and completedWorkouts are mutable ArrayLists; the other collections are
 * exposed as read-only Lists.
 */
data class WorkoutDayData(
    val mainWorkouts: List<WorkoutPreviewData.WorkoutUi>,
    val challengeWorkouts: ArrayList<WorkoutPreviewData.CurrentChallengeWorkout>,
    val missedWorkouts: List<WorkoutPreviewData.MissedWorkout>,
    val completedWorkouts: ArrayList<WorkoutCompletionData>,
    val localWorkoutCompletions: List<WorkoutCompletionData>,
)
