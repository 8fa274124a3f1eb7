/*
 * Describes the body sent when a workout starts, serialized with snake_case keys.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * createdAt and completionUuid are plain strings, with no format check here.
 */
@Serializable
data class StartWorkoutInfoRequest(
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("is_main_workout")
    val mainWorkout: Boolean,
    @SerialName("workout_id")
    val workoutId: Int,
    @SerialName("completion_uuid")
    val completionUuid: String,
)
