/*
 * Decodes one exercise type from JSON, reading count into exerciseCount and preview into imgUrl.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all four keys must be present.
 */
@Serializable
data class ExerciseTypeApiModel(
    val id: Int,
    val name: String,
    @SerialName("count")
    val exerciseCount: Int,
    @SerialName("preview")
    val imgUrl: String,
)
