/*
 * Request body that carries only an email, serialized under "email".
 */
package com.elnotor.data.features.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TemporaryPassRequest(
    @SerialName("email") val email: String
)
