/*
 * Gson-mapped record of creation time and app version, with all fields private and only the code
 * version exposed.
 */
package com.elnotor.domain.model.prefs

import com.google.gson.annotations.SerializedName

data class UserCreatedPrefsModel(
    @SerializedName("created_at")
    private val createdAt: String,
    @SerializedName("version_name")
    private val versionName: String,
    @SerializedName("code_version")
    private val codeVersion: Int,
) {
    /**
     * Only accessor, so createdAt and versionName cannot be read from outside.
     */
    fun getCodeVersion():Int = codeVersion
}
