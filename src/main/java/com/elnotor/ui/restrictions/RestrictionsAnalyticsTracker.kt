package com.elnotor.ui.restrictions

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.user.User
import java.io.Serializable
import tech.torravel.fitapps_analytics.AnalyticsTracker

class RestrictionsAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val getUserInteractor: GetUserInteractor
) {

    suspend fun setRestrictionsUserProperties() {
        val user: User? = getUserInteractor()
        // A missing user counts as no consent, so only an empty string can be reported.
        val isConsentAllowed = user?.healthAnalyticsConsent ?: false
        val restrictions = user?.healthRestrictions ?: emptyList()

        val value = restrictionsToValue(restrictions, isConsentAllowed)
        val properties = mapOf("health_restrictions" to value)
        // The property is set on every call, even when the value is an empty string.
        analyticsTracker.setUserProperties(properties)
    }

    // Restriction keys are only reported when consent is given; otherwise an empty string is sent
    private fun restrictionsToValue(
        restrictions: List<HealthRestriction>,
        isConsentGiven: Boolean
    ): Serializable {
        // takeIf turns an empty list into null, so no restrictions are sent as "" rather than as
        // an empty list.
        val restrictionKeys = restrictions
            .map { it.key }
            .takeIf(List<String>::isNotEmpty)
        return if (restrictionKeys != null && isConsentGiven) {
            // The return type is Serializable, so the list must be cast; this relies on the list
            // built by map being Serializable at runtime.
            restrictionKeys as Serializable
        } else {
            ""
        }
    }
}
