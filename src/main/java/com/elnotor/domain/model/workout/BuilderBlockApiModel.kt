/*
 * Kotlinx-serialization model of one workout block, mapping snake_case JSON keys to its time,
 * type, repetition and exercise fields.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only alternatives and fillInfo may decode from JSON null, and no property has a default value.
 */
@Serializable
data class BuilderBlockApiModel(
    val id: Int,
    @SerialName("block_time") val blockTime: Int,
    @SerialName("block_type") val blockType: String,
    val repetitions: Int,
    @SerialName("required_unique_exercises") val requiredUniqueExercises: Int,
    @SerialName("not_enough_content") val notEnoughContent: Boolean,
    val exercises: List<BuilderBlockExerciseJoinApiModel>,
    @SerialName("alternative_exercises")
    val alternatives: Map<String, List<BuilderBlockExerciseJoinApiModel>>?,
    @SerialName("fill_info") val fillInfo: FillInfo?,
)
