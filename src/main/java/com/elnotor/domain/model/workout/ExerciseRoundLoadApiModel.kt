/*
 * Decoded load for a round: repetition is read from the JSON key "repetitions", and both fields
 * default to null when their keys are missing.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExerciseRoundLoadApiModel(
    @SerialName("repetitions")
    val repetition: Int? = null,
    val weight: Float? = null
)
