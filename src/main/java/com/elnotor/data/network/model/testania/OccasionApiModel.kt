/*
 * Carries the occasion count and subtitle state, both read from JSON as strings.
 */
package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

data class OccasionApiModel(
    @SerializedName("occasions")
    val occasionsCount: String,
    @SerializedName("subtitle_occasion")
    val occasionSubtitleState: String
)
