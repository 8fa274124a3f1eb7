package com.elnotor.config.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The legal policies popup: which consent it asks for, the policy version and date, which users it
 * targets and the page it highlights.
 */
@Serializable
data class LegalPoliciesConfig(
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("consent_type") val consentKey: String,
    @SerialName("policy_version") val policyVersion: String,
    @SerialName("target") val target: Target,
    @SerialName("highlight_url") val highlightUrl: String = "",
) {
    /**
     * Users on the paid flow or not ([paidFlow]) and on one of [platforms] (lowercase names).
     */
    @Serializable
    data class Target(
        @SerialName("is_paid") val paidFlow: Boolean,
        @SerialName("platforms") val platforms: List<String>,
    )
}
