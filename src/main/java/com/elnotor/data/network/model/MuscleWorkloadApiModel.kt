/*
 * Carries a single workload percentage parsed from the JSON key percent.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class MuscleWorkloadApiModel(
    @SerializedName("percent")
    val percent: Float,
)
