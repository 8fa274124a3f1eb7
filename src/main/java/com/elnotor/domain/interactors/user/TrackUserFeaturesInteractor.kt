/*
 * Reports the user's feature keys to analytics as a user property and a product event whenever
 * they change, and stores the last reported list so an unchanged list is not sent again.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.collectLatest
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class TrackUserFeaturesInteractor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val prefsManager: PrefsManager,
    private val analyticsManager: AnalyticsManager
) {
    suspend operator fun invoke() {
        // collectLatest cancels an earlier emission's work when a new one arrives, so that
        // emission's keys may go unsaved.
        getUserFeaturesInteractor().collectLatest { userFeatures ->
            val currentFeatureKeys = userFeatures?.map { it.key } ?: emptyList()
            val cachedFeatureKeys = prefsManager.trackedFeatures.get()
            // Order-sensitive list equality; a missing or empty cache forces a report, so empty
            // features are reported each time.
            if (!cachedFeatureKeys.isNullOrEmpty() && currentFeatureKeys == cachedFeatureKeys) {
                return@collectLatest
            }
            val eventParams = mapOf("user_features" to currentFeatureKeys)
            analyticsManager.setUserProperties(eventParams)
            analyticsManager.trackProductEvent(
                event = "user_features",
                params = eventParams
            )
            prefsManager.trackedFeatures.set(currentFeatureKeys)
        }
    }
}
