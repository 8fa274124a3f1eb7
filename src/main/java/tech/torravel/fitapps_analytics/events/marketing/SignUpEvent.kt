/*
 * Sends sign-up directly rather than through runAsync: first Firebase sign_up with no parameters,
 * then AppsFlyer af_login and af_complete_registration. Both AppsFlyer events carry the AppsFlyer
 * uid and, when set, the user id.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager

data object SignUpEvent : MarketingEvent() {
    override fun track(analyticsManager: AnalyticsManager) = with(analyticsManager) {
        firebaseAnalytics.logEvent(
            eventName = "sign_up",
            params = emptyMap()
        )

        appsflyerAnalytics
            .logEvent(
                eventName = "af_login",
                params = mutableMapOf<String, Any?>("appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid())
                    .apply {
                        userId?.let { put("af_customer_user_id", it) }
                    }
            )

        // Same payload as af_login, but each map is built separately, so the uid is fetched once
        // per event.
        appsflyerAnalytics
            .logEvent(
                eventName = "af_complete_registration",
                params = mutableMapOf<String, Any?>(
                    "appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid(),
                ).apply {
                    userId?.let { put("af_customer_user_id", it) }
                }
            )
    }
}
