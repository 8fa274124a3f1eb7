/*
 * Serializable tip with a name, a position and a nullable audio link read from the audio_url key.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TipApiModel(
    val name: String,
    @SerialName("audio_url") val audioUrl: String?,
    val position: Int,
)
