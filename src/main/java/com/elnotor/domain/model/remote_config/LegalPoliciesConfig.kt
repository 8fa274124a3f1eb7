/*
 * Holds a legal-policy record that kotlinx.serialization decodes from snake_case JSON keys and
 * Parcelize lets Android components pass around, with a nested Target.
 */
package com.elnotor.domain.model.remote_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LegalPoliciesConfig(
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("consent_type") val consentType: String,
    @SerialName("highlight_url") val highlightUrl: String,
    @SerialName("target") val target: Target
) : Parcelable
