/*
 * Gson-named record of a creation time string, whose version fields default to fixed values when
 * omitted in Kotlin calls.
 */
package com.elnotor.data.local.prefs

import com.google.gson.annotations.SerializedName

data class UserCreatedPrefsModel(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("version_name") val versionName: String = "3.20.0",
    @SerializedName("code_version") val codeVersion: Int = 1345
)
