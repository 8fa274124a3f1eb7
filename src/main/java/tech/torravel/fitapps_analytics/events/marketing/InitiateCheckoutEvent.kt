/*
 * Reports the start of checkout to AppsFlyer alone, as an af_add_to_cart event with the product's
 * price and currency, a fixed quantity of 1 and the AppsFlyer uid. The user id is added when
 * present, and the logging runs inside the manager's runAsync block.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticBillingProduct
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticsUser

data class InitiateCheckoutEvent(
    val product: AnalyticBillingProduct,
    val user: AnalyticsUser,
) : MarketingEvent() {

    override fun track(analyticsManager: AnalyticsManager) = with(analyticsManager) {
        runAsync {
            appsflyerAnalytics.logEvent(
                eventName = "af_add_to_cart",
                params = mutableMapOf<String, Any>(
                    "af_price" to product.price,
                    "af_currency" to product.currencyCode,
                    "af_quantity" to 1,
                    "appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid(),
                ).apply {
                    userId?.let { put("af_customer_user_id", it) }
                }
            )
        }
    }
}
