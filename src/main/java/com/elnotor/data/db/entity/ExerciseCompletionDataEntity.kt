/*
 * Serializable result for one exercise. The JSON keys id, time and weight differ from the property
 * names.
 */
package com.elnotor.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing time, weight or repetitions key decodes as null.
 */
@Serializable
data class ExerciseCompletionDataEntity(
    @SerialName("id") val exerciseId: Int,
    @SerialName("time") val timeInSeconds: Int? = null,
    @SerialName("weight") val weightInKg: Float? = null,
    val repetitions: Int? = null
)
