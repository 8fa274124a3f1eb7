/*
 * Sends one named event to three backends in turn: the manager's FacebookAnalytics instance, then
 * AppsFlyer, then Firebase. The first gets the richest payload, while the other two get only the
 * user id when one is set. Equality and hashing use the event name alone.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.implementation.FacebookAnalytics

open class CustomMarketingEvent(
    val eventName: String
) : MarketingEvent() {

    final override fun track(analyticsManager: AnalyticsManager) {
        // first() throws if the list holds no FacebookAnalytics, before any backend is called.
        val firebase = analyticsManager.baseAnalytics.filterIsInstance<FacebookAnalytics>().first()
        // Converts to whole seconds, so 12_345 ms becomes 12.
        val commonTimeStamp = System.currentTimeMillis() / 1_000
        val appsFlyerId = analyticsManager.appsflyerAnalytics.getAppsFlyerUid()

        val paramsFbLogger = mutableMapOf<String, Any>(
            "_logTime" to commonTimeStamp,
            "_eventName" to eventName,
            "_appVersion" to analyticsManager.appVersionName,
            "appsflyer_id" to appsFlyerId
        ).apply {
            // Session and user ids are added only when non-null, because the map's values are
            // non-null Any.
            analyticsManager.sessionMonitor.getSessionId()?.let { put("session_id", it) }
            analyticsManager.userId?.let { put("user_id", it) }
        }
        firebase.logEvent(eventName, paramsFbLogger)

        analyticsManager.appsflyerAnalytics
            .logEvent(
                eventName = eventName,
                params = mutableMapOf<String, Any>().apply { analyticsManager.userId?.let { put("af_customer_user_id", it) } }
            )
        analyticsManager.firebaseAnalytics
            .logEvent(
                eventName = eventName,
                params = mutableMapOf<String, Any>().apply { analyticsManager.userId?.let { put("user_id", it) } }
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomMarketingEvent) return false
        return eventName == other.eventName
    }

    override fun hashCode(): Int = eventName.hashCode()
}
