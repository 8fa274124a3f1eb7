/*
 * Gson model of a social proof block, holding two strings read from the models and user_number
 * keys.
 */
package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

data class SocialProofBApiModel(
    @SerializedName("models")
    var models: String,

    @SerializedName("user_number")
    var userNumber: String
)
