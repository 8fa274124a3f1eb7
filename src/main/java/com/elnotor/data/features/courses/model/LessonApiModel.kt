/*
 * Serializable lesson entry nested in a course payload, with snake_case JSON keys mapped to
 * properties. Unlike the course status, its status is non-nullable.
 */
package com.elnotor.data.features.courses.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LessonApiModel(
    val id: String,
    val title: String,
    @SerialName("internal_name")
    val internalName: String,
    @SerialName("video_url")
    val videoUrl: String,
    val status: String,
    @SerialName("duration_in_minutes")
    val durationMin: Int
)
