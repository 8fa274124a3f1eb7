/*
 * Describes one challenge decoded from JSON, renaming fitness_levels and is_active;
 * workout_preview keeps its JSON key as the property name, and description and feature may be
 * null.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ChallengeApiModel(
    val id: Int,
    val name: String,
    val description: String?,
    @SerialName("fitness_levels")
    val fitnessLevels: List<String>,
    val preview: String,
    val workout_preview: String,
    val duration: Int,
    val completed: Int,
    @SerialName("is_active")
    val isActive: Boolean,
    val position: Int,
    val feature: String?
)
