/*
 * Holds one plan category: its id from contentful_id and the ids of its articles from the articles
 * array.
 */
package com.elnotor.data.features.edutainment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EdutainmentCategoryApiModel(
    @SerialName("contentful_id") val uuid: String,
    @SerialName("articles") val articleUuids: List<String>,
)
