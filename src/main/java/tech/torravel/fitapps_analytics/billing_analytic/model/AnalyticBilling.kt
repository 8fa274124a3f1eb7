/*
 * Models billed items for analytics as a closed set of two cases: one-time in-app products and
 * subscriptions. Subscriptions also carry optional introductory pricing, trial and period details.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

sealed class AnalyticBilling {
    data class InAppProduct(
        val price: Double,
        val currencyCode: String,
        val productId: String,
    ) : AnalyticBilling()

    data class Subscription(
        val price: Double,
        val currencyCode: String,
        val productId: String?,
        val introductoryPrice: Double?,
        val introductoryPricePeriod: String?,
        val trialDaysCount: Int = 0,
        val hasTrial: Boolean = false,
        val period: String?,
    ) : AnalyticBilling()
}
