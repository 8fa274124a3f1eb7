/*
 * Serializable shape of one challenge as the plan-builder endpoint sends it. Snake_case JSON keys
 * map to properties through SerialName, and only description and feature may be null.
 */
package com.elnotor.data.features.challenges.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeApiModel(
    val id: Int,
    val name: String,
    val description: String?,
    @SerialName("fitness_levels")
    val fitnessLevels: List<String>,
    val preview: String,
    @SerialName("workout_preview")
    val workout_preview: String,
    val duration: Int,
    val completed: Int,
    @SerialName("is_active")
    val isActive: Boolean,
    val position: Int,
    val feature: String?,
)
