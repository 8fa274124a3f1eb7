/*
 * Carries the policy update time, an optional consent type, a highlight URL and two display flags.
 */
package com.elnotor.domain.model.policies

data class LegalPolicies (
    val updatedAt: String,
    val consentType: ConsentType?,
    val highlightUrl: String,
    val needShowAccept: Boolean,
    val needShowPopup: Boolean,
)
