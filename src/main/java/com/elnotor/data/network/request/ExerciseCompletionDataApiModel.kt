/*
 * Serializable exercise completion payload whose exerciseId, timeInSeconds and weightInKg map to
 * the keys id, time and weight.
 */
package com.elnotor.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only exerciseId is required; the other fields default to null when omitted.
 */
@Serializable
data class ExerciseCompletionDataApiModel(
    @SerialName("id")
    val exerciseId: Int,
    @SerialName("time")
    val timeInSeconds: Int? = null,
    @SerialName("weight")
    val weightInKg: Float? = null,
    val repetitions: Int? = null
)
