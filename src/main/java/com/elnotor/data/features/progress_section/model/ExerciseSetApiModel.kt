/*
 * Decoded JSON model of one exercise set.
 */
package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * time and repetitions have no defaults, so default Json settings require their keys, though the
 * values may be null.
 */
@Serializable
class ExerciseSetApiModel(
    val time: Int?,
    val repetitions: Int?,
    val weight: Float? = null,
    @SerialName("weight_units") val weightUnits: String? = null,
)
