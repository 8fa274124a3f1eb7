/*
 * Emits an attribution_received event once AppsFlyer conversion data and a trigger event have both
 * arrived, in either order. init installs a callback on the AppsFlyer analytics; the callback
 * filters attributes to deep-link keys, passes them to the manager and caches them. intercept
 * watches for trigger events. The attributionPending flag, shared by both paths, records that a
 * trigger came before the data.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.deeplink.DeepLinkKeys
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor

class AppsflyerConversionEventInterceptor : EventInterceptor {

    /**
     * Only conversion-data callbacks set this; app-open attribution updates the manager but not
     * this cache.
     */
    private var attributionData: MutableMap<String, Any?>? = null
    private var attributionPending = false

    private val triggerEvents = listOf(
        "backend_start_response",
        "deeplink_data_received"
    )

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // Once data is cached, every later trigger event tracks attribution_received again, and
        // the event itself passes through unchanged.
        if (event.key in triggerEvents) {
            if (attributionData == null) {
                attributionPending = true
            } else {
                analyticsManager.trackEvent("attribution_received", attributionData)
            }
        }

        return event
    }

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) {
        val appsflyerAnalytics = manager.appsflyerAnalytics
            ?: manager.analyticsList.filterIsInstance<AppsflyerAnalytics>().first()
        appsflyerAnalytics.callback = object : AppsflyerAnalytics.Callback {
            override fun onConversionDataSuccess(attributes: Map<String, Any?>) {
                val filtered = filterAttribution(attributes)
                manager.setAttributionData(filtered)
                this@AppsflyerConversionEventInterceptor.attributionData = filtered
                // The flag is cleared after sending, so a trigger that came before the data
                // produces exactly one event here.
                if (attributionPending) {
                    manager.trackEvent("attribution_received", filtered)
                    attributionPending = false
                }
            }

            override fun onAppOpenAttribution(attributes: Map<String, Any?>) {
                manager.setAttributionData(filterAttribution(attributes))
            }
        }
    }

    private fun filterAttribution(attributionData: Map<String, Any?>): MutableMap<String, Any?> =
        attributionData.filterTo(mutableMapOf()) {
            DeepLinkKeys.isDeepLinkKey(it.key)
        }
}
