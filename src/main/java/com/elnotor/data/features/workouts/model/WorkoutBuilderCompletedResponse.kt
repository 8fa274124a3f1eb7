/*
 * Holds a completed-workout record decoded from JSON under snake_case keys; time spent, calories
 * burned and workout method may be null.
 */
package com.elnotor.data.features.workouts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutBuilderCompletedResponse(
    @SerialName("id") val id: Int,
    @SerialName("workout_id") val workoutId: Int,
    @SerialName("created_at") val createdAt: String,
    @SerialName("time_spent") val timeSpent: Int?,
    @SerialName("calories_burned") val caloriesBurned: Int?,
    @SerialName("workout_method") val workoutMethod: String?,
)
