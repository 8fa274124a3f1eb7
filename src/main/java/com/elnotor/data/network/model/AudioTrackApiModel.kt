/*
 * Describes one audio track decoded from JSON, with the keys url, time and category_name renamed;
 * text, time and repetitions may be null.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AudioTrackApiModel(
    val id: Int,
    @SerialName("url")
    val audioUrl: String,
    val text: String?,
    @SerialName("time")
    val audioTime: Int?,
    @SerialName("category_name")
    val categoryName: String,
    val repetitions: Int?
)
