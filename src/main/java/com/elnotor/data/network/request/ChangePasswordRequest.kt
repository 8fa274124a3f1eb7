package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Gson sends both passwords in the body as old_password and new_password.
 */
data class ChangePasswordRequest(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String,
)
