/*
 * Serializable link between a block and one exercise, carrying its time, type and optional
 * repetitions, weight, load recommendations and target area.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuilderBlockExerciseJoinApiModel(
    val id: Int,
    val time: Int,
    @SerialName("repetitions") val repetition: Int?,
    @SerialName("weight") val weight: Float?,
    val recommendations: List<ExerciseRoundLoadApiModel>?,
    @SerialName("target_area") val targetArea: String?,
    val type: Int,
)
