/*
 * Holds one completed purchase for analytics: its token, order id, SKU list and an optional
 * billing description.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

public data class AnalyticPurchasedProduct(
    val token: String,
    val orderId: String,
    val skus: List<String>,
    val product: AnalyticBilling?,
)
