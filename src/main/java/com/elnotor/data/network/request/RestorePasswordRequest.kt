package com.elnotor.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as a one-field JSON body keyed email.
 */
@Serializable
data class RestorePasswordRequest(
    @SerialName("email")
    val email: String,
)
