package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes this as a one-field JSON body keyed email.
 */
data class RestorePasswordRequest(
    @SerializedName("email")
    val email: String,
)
