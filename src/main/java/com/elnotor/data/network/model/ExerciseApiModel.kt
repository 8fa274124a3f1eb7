/*
 * Describes one exercise as Gson reads it from JSON, mapping snake_case keys onto Kotlin
 * properties through @SerializedName. Gson fills fields by reflection, so properties typed
 * non-null are not checked at parse time and can still hold null if a key is missing.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Several properties are named differently from their keys, for example preview becomes imgUrl,
 * media_url becomes videoUrl, pase becomes pace and equipment becomes equipmentIds. Renaming a
 * property leaves parsing unchanged, but editing a key string changes which JSON field is read.
 */
data class ExerciseApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview")
    val imgUrl: String,
    @SerializedName("preview_gif")
    val gifUrl: String?,
    @SerializedName("media_url")
    val videoUrl: String,
    @SerializedName("audio_url")
    val audioUrl: String?,
    @SerializedName("base_pace")
    val basePace: Float,
    @SerializedName("pase")
    val pace: Float?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("mets")
    val mets: Float?,
    @SerializedName("base_mets")
    val baseMets: Float?,
    @SerializedName("related_exercises")
    val relatedExercises: List<Int>?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("repetition")
    val repetition: Int?,
    @SerializedName("weight")
    val weight: Float?,
    @SerializedName("recommendations")
    val recommendations: List<ExerciseRoundLoadApiModel>?,
    @SerializedName("position")
    val position: Int,
    @SerializedName("symmetry")
    val symmetry: String?,
    @SerializedName("symmetrical_exercise_id")
    val symmetricalExerciseId: Int?,
    @SerializedName("equipment")
    val equipmentIds: List<Int>?,
)
