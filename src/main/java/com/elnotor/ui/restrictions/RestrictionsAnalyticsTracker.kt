/*
 * Sends a user's health restrictions to analytics, both as a user property and as parameters of a
 * save event. setRestrictionsUserProperties reads the stored user, and trackConsentResult takes
 * the choices just saved. Both build the value through restrictionsToValue, so the same consent
 * rule applies to each. Screen loads and errors go to the shared tracker under the screen id.
 */
package com.elnotor.ui.restrictions

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.user.User
import com.elnotor.domain.util.trackError
import com.elnotor.ui.restrictions.model.RestrictionsSource
import java.io.Serializable
import tech.torravel.fitapps_analytics.AnalyticsTracker

class RestrictionsAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val getUserInteractor: GetUserInteractor
) {

    suspend fun setRestrictionsUserProperties() {
        val user: User? = getUserInteractor()
        // A null user counts as no consent and no restrictions, so the property is set to an empty
        // string.
        val isConsentAllowed = user?.healthAnalyticsConsent ?: false
        val restrictions = user?.healthRestrictions ?: emptyList()

        val value = restrictionsToValue(restrictions, isConsentAllowed)
        val properties = mapOf("health_restrictions" to value)
        analyticsTracker.setUserProperties(properties)
    }

    fun trackRestrictionsScreenLoadEvent(source: RestrictionsSource) {
        analyticsTracker.trackScreenLoad(SCREEN_ID, mapOf("source" to source.key))
    }

    fun reportHealthRestrictionsError(throwable: Throwable, source: Any) {
        trackError(analyticsTracker, throwable, source, "HealthRestrictions")
    }

    /**
     * Reports what was saved and brings the user property up to date with it at once, so it does
     * not wait for the next start.
     */
    fun trackConsentResult(
        selectedRestrictions: List<HealthRestriction>,
        isFeatureConsented: Boolean,
        isAnalyticsConsented: Boolean,
    ) {
        // Only analytics consent gates the reported restrictions. Feature consent is sent as its
        // own flag and does not change them.
        analyticsTracker.logEvent(
            "${SCREEN_ID}__save__click",
            mapOf(
                "health_restrictions" to restrictionsToValue(selectedRestrictions, isAnalyticsConsented),
                "feature_consent" to isFeatureConsented,
                "analytics_consent" to isAnalyticsConsented,
            )
        )
        analyticsTracker.setUserProperties(
            mapOf("health_restrictions" to restrictionsToValue(selectedRestrictions, isAnalyticsConsented))
        )
    }

    // Restriction keys are only reported when consent is given; otherwise an empty string is sent
    private fun restrictionsToValue(
        restrictions: List<HealthRestriction>,
        isConsentGiven: Boolean
    ): Serializable {
        // takeIf turns an empty list into null, so an empty selection also yields the empty string
        // even with consent. For example, two restrictions with consent give a two-key list, and
        // the same two without consent give an empty string.
        val restrictionKeys = restrictions
            .map { it.key }
            .takeIf(List<String>::isNotEmpty)
        return if (restrictionKeys != null && isConsentGiven) {
            restrictionKeys as Serializable
        } else {
            ""
        }
    }

    private companion object {
        const val SCREEN_ID = "health_restrictions"
    }
}
