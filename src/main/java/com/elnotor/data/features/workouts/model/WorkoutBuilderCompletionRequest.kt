/*
 * Carries a finished workout to the server as JSON under snake_case keys, with per-exercise
 * results nested as a list.
 */
package com.elnotor.data.features.workouts.model

import com.elnotor.data.network.request.ExerciseCompletionDataApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timing, calories and the main-workout flag must be present; only the challenge id, challenge
 * position and completion UUID may be null.
 */
@Serializable
data class WorkoutBuilderCompletionRequest(
    @SerialName("workout_id") val workoutId: Int,
    @SerialName("created_at") val createdAt: String,
    @SerialName("time_spent") val timeSpent: Int,
    @SerialName("calories_burned") val caloriesBurned: Int,
    @SerialName("is_main_workout") val isMainWorkout: Boolean,
    @SerialName("exercise_data") val exercisesCompletionData: List<ExerciseCompletionDataApiModel>,
    @SerialName("challenge_id") val challengeId: Int?,
    @SerialName("challenge_position") val challengePosition: Int?,
    @SerialName("completion_uuid") val uuid: String?,
)
