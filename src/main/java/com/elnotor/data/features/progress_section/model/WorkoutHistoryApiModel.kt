package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One completed workout of a history day, as the progress section lists it.
 */
@Serializable
data class WorkoutHistoryApiModel(
    val id: Int,
    @SerialName("minutes_spent") val minutesSpent: Int,
    @SerialName("target_areas") val targetAreas: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("workout_name") val workoutName: String? = null,
)
