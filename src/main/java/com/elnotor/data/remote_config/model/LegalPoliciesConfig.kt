/*
 * Holds the settings Gson parses from the "legal_popup" remote JSON, mapping snake_case keys to
 * properties. Parcelize makes it Parcelable.
 */
package com.elnotor.data.remote_config.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalPoliciesConfig(
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("consent_type") val consentType: String,
    @SerializedName("highlight_url") val highlightUrl: String,
    @SerializedName("target") val target: Target,
): Parcelable
