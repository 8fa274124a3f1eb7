/*
 * Mirrors a built workout as decoded from JSON, mapping the snake_case "total_time" key onto
 * totalTime.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuilderWorkoutApiModel(
    val id: Int,
    @SerialName("total_time")
    val totalTime: Int,
    val method: String,
    val preview: String,
    val blocks: List<BuilderBlockApiModel>
)
