/*
 * Emits `attribution_received` once AppsFlyer conversion data and a conversion event have both
 * been seen, in either order. `init` installs a callback on the manager's AppsFlyer analytics. The
 * callback turns deep-link-filtered attributes into user properties and stores the conversion
 * data. `enrich` tracks at once when data is stored; otherwise it sets a pending flag, which the
 * callback clears after tracking.
 */
package tech.torravel.fitapps_analytics.data.interceptor.implementation

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys

internal class AppsflyerConversionEventInterceptor : EventInterceptor {
    private val conversionEvents: List<String> = listOf(
        "backend_start_response",
        "deeplink_data_received"
    )
    /**
     * Null until conversion data arrives. After that, every later conversion event tracks
     * `attribution_received` again with these values.
     */
    private var attributions: Map<String, Any?>? = null
    private var attributionPending: Boolean = false

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        analyticsManager.appsflyerAnalytics.callback = object : AppsflyerAnalytics.Callback {
            // App-open attribution only updates user properties; it neither stores attributions
            // nor clears the pending flag.
            override fun onAppOpenAttribution(attributes: MutableMap<String, String>) {
                val filteredDeepLinkKeys = attributes.filterDeepLinkKeys()
                analyticsManager.setUserProperties(filteredDeepLinkKeys)
            }

            override fun onConversionDataSuccess(attributes: MutableMap<String, Any>) {
                val filteredDeepLinkKeys = attributes.filterDeepLinkKeys()
                analyticsManager.setUserProperties(filteredDeepLinkKeys)

                attributions = filteredDeepLinkKeys

                // Handles a conversion event that arrived before the data. Clearing the flag
                // limits this to one emission per pending period.
                if (attributionPending) {
                    analyticsManager.trackProductEvent(
                        event = "attribution_received",
                        params = filteredDeepLinkKeys
                    )
                    attributionPending = false
                }
            }
        }
    }

    override fun enrich(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event,
    ): EventInterceptor.Event {
        when (event.key) {
            in conversionEvents ->
                if (attributions == null) {
                    attributionPending = true
                } else {
                    analyticsManager.trackProductEvent(
                        event = "attribution_received",
                        params = attributions!!
                    )
                }
        }
        return event
    }

    /**
     * Keeps only the keys that `DeepLinkKeys.matches` accepts; values pass through unchanged.
     */
    private fun Map<String, Any?>.filterDeepLinkKeys(): Map<String, Any?> {
        return this
            .filterKeys { DeepLinkKeys.matches(it) }
    }
}
