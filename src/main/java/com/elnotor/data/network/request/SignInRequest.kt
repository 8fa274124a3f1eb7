/*
 * kotlinx-serialization sign-in request body that sends the password and email under their own
 * JSON keys.
 */
package com.elnotor.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest(
    @SerialName("password")
    val password: String,
    @SerialName("email")
    val email: String
)
