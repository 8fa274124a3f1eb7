/*
 * Gson model with occasion count and subtitle state strings, which get defaults when keys are
 * absent.
 */
package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

data class OccasionApiModel(
    @SerializedName("occasions")
    val occasionsCount: String = "var11",
    @SerializedName("subtitle_occasion")
    val occasionSubtitleState: String = "off"
)
