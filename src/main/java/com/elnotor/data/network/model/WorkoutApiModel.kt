/*
 * Gson model of a workout as the API returns it: the JSON key preview fills imgUrl, and updatedAt
 * is nullable.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class WorkoutApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("total_time") val totalTime: Int,
    @SerializedName("preview") val imgUrl: String,
    @SerializedName("workout_type_id") val workoutTypeId: Int,
    @SerializedName("updated_at") val updatedAt: String?
)
