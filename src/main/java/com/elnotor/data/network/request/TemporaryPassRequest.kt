/*
 * Serializable request body whose only field is the email for a temporary pass.
 */
package com.elnotor.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class TemporaryPassRequest(
    val email: String
)
