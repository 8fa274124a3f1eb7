/*
 * Gson model of one workout assigned to the user, mapping snake_case JSON keys onto properties
 * through SerializedName.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is private; updatedAt and workoutMethod are the only ones typed nullable, so they
 * can hold null.
 */
data class UserWorkoutApiModel(
    @SerializedName("id") private val id: Int,
    @SerializedName("workout_id") private val workoutId: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("workout_type_preview_modern") private val preview: String,
    @SerializedName("workout_type_id") private val workoutTypeId: Int,
    @SerializedName("workout_type_name") private val workoutTypeName: String,
    @SerializedName("workout_type_preview") private val workoutTypePreview: String,
    @SerializedName("is_completed") private val isCompleted: Boolean,
    @SerializedName("updated_at") private val updatedAt: String?,
    @SerializedName("workout_method") private val workoutMethod: String?
)
