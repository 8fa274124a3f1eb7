/*
 * One option entry holding a value, title and subtitle keys, and an image URL read from JSON key
 * "imageURL".
 */
package com.elnotor.domain.testania.json_builder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so kotlinx-serialization by default still requires their keys,
 * though the values may be null.
 */
@Serializable
data class ControlOptionApiModel(
    val value: String,
    val titleKey: String,
    val subtitleKey: String?,
    @SerialName("imageURL") val imageUrl: String?
)
