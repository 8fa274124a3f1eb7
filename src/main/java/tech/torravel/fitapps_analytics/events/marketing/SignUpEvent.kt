package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager

internal data object SignUpEvent : MarketingEvent() {
    /**
     * Runs synchronously, unlike the purchase events: one Firebase event, then two AppsFlyer
     * events.
     */
    override fun track(analyticsManager: AnalyticsManager) = with(analyticsManager) {
        // sign_up is sent with no parameters.
        getFirebaseAnalytics().logEvent2(
            name = "sign_up",
            params = emptyMap()
        )

        appsflyerAnalytics
            .logEvent2(
                name = "af_login",
                params = mutableMapOf<String, Any?>("appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid())
                    .apply {
                        // The customer id is sent only when a user id is known;
                        // af_complete_registration below adds it the same way.
                        getUserId()?.let { put("af_customer_user_id", it) }
                    }
            )

        appsflyerAnalytics
            .logEvent2(
                name = "af_complete_registration",
                params = mutableMapOf<String, Any?>(
                    "appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid(),
                ).apply {
                    getUserId()?.let { put("af_customer_user_id", it) }
                }
            )
    }
}
