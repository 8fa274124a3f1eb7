package com.elnotor.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both passwords go in the body as old_password and new_password.
 */
@Serializable
data class ChangePasswordRequest(
    @SerialName("old_password")
    val oldPassword: String,
    @SerialName("new_password")
    val newPassword: String,
)
