/*
 * Decoded JSON model of one exercise with its sets.
 */
package com.elnotor.data.features.progress_section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing sets key decodes as an empty list.
 */
@Serializable
class ExerciseApiModel(
    val id: Int,
    val name: String? = null,
    @SerialName("preview_gif") val previewGif : String? = null,
    val sets : List<ExerciseSetApiModel> = emptyList()
)
