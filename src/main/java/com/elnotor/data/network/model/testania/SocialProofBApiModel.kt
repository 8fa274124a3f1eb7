/*
 * Holds model and user-number strings; ScreenConfigApiModel reuses it for both social proof
 * blocks.
 */
package com.elnotor.data.network.model.testania

import com.google.gson.annotations.SerializedName

data class SocialProofBApiModel(
    @SerializedName("models")
    val models: String,
    @SerializedName("user_number")
    val userNumber: String
)
