/*
 * Describes one exercise as received in JSON and decoded by kotlinx.serialization into an
 * immutable data class. Each property is bound to its key through @SerialName, so Kotlin names
 * such as imgUrl or equipmentIds differ from keys such as preview or equipment.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be missing from the input, and position then becomes 0. With
 * default Json settings, nullable properties without a default, such as gifUrl or type, must still
 * appear, though they may be null.
 */
@Serializable
data class ExerciseApiModel(
    @SerialName("id") val id: Int,
    @SerialName("name") val name: String,
    @SerialName("preview") val imgUrl: String,
    @SerialName("preview_gif") val gifUrl: String?,
    @SerialName("media_url") val videoUrl: String,
    @SerialName("audio_url") val audioUrl: String? = null,
    @SerialName("audio_tips_url") val audioTipsUrl: String? = null,
    @SerialName("base_pace") val basePace: Float,
    @SerialName("pase") val pace: Float? = null,
    @SerialName("time") val time: Int? = null,
    @SerialName("mets") val mets: Float? = null,
    @SerialName("base_mets") val baseMets: Float? = null,
    @SerialName("related_exercises") val relatedExercises: List<Int>? = null,
    @SerialName("type") val type: Int?,
    @SerialName("updated_at") val updatedAt: String?,
    @SerialName("repetition") val repetition: Int? = null,
    @SerialName("weight") val weight: Float? = null,
    @SerialName("recommendations") val recommendations: List<ExerciseRoundLoadApiModel>? = null,
    @SerialName("position") val position: Int = 0,
    @SerialName("symmetry") val symmetry: String?,
    @SerialName("symmetrical_exercise_id") val symmetricalExerciseId: Int?,
    @SerialName("equipment") val equipmentIds: List<Int>?,
)
