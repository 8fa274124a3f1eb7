/*
 * Decodes one article entry from JSON with kotlinx.serialization, reading the contentful_id key
 * into uuid.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EdutainmentArticleApiModel (
    @SerialName("contentful_id")
    val uuid: String,
    val preview: String,
    val title: String,
    val tag: String
)
