/*
 * Decodes a category that refers to its articles only by their uuids, read from the JSON key
 * articles.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EdutainmentCategoryApiModel(
    @SerialName("contentful_id")
    val uuid: String,
    @SerialName("articles")
    val articleUuids: List<String>,
)
