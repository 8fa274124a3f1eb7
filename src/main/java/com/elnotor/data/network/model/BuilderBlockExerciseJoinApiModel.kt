/*
 * Gson-mapped shape of one exercise inside a builder block, with optional weight, round-load
 * recommendations and target area.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "repetitions" maps to the singular property `repetition`.
 */
data class BuilderBlockExerciseJoinApiModel (
    @SerializedName("id") val id: Int,
    @SerializedName("time") val time: Int,
    @SerializedName("repetitions") val repetition: Int,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("recommendations") val recommendations: List<ExerciseRoundLoadApiModel>?,
    @SerializedName("target_area") val targetArea: String?,
    @SerializedName("type") val type: Int
)
