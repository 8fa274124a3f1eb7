package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Both credentials are non-null strings, sent under the password and email keys.
 */
data class SignInRequest(
    @SerializedName("password")
    val password: String,
    @SerializedName("email")
    val email: String
)
