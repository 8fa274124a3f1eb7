/*
 * Serializable workout progress, reading the completed count from the JSON key "total_completed"
 * alongside a target count.
 */
package com.elnotor.data.features.meal_plan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutCompletionDataApiModel(
    @SerialName("total_completed") val totalCompleted: Int,
    val target: Int
)
