/*
 * Holds one article entry from the article list endpoints and reads its id from the contentful_id
 * JSON key into uuid.
 */
package com.elnotor.data.features.edutainment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EdutainmentArticleApiModel(
    @SerialName("contentful_id") val uuid: String,
    val preview: String,
    val title: String,
    val tag: String,
)
