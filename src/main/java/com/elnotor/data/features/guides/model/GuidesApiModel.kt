/*
 * Serializable guide entry returned by fetchGuides; bookUrl is read from the JSON key "url".
 */
package com.elnotor.data.features.guides.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuidesApiModel(
    val name: String,
    @SerialName("url")
    val bookUrl: String,
    val preview: String,
    val type: Int
)
