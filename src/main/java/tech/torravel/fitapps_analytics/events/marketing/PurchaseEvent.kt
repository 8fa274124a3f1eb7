/*
 * Reports a completed purchase to AppsFlyer as two events inside the manager's runAsync block. The
 * first is the standard af_purchase revenue event. The second is a custom unlock event that
 * repeats revenue, currency and order id, and adds the product id, purchase token, AB test name
 * and the user's gender key, age range and BMI category.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticPurchasedProduct
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticsUser

data class PurchaseEvent(
    val abTestName: String,
    val purchasedProduct: AnalyticPurchasedProduct,
    val user: AnalyticsUser,
) : MarketingEvent() {

    override fun track(analyticsManager: AnalyticsManager) = with(analyticsManager) {
        // Both events are sent in order within this one block.
        runAsync {
            appsflyerAnalytics
                .logEvent(
                    eventName = "af_purchase",
                    params = mutableMapOf<String, Any?>(
                        "af_revenue" to purchasedProduct.product.price,
                        "af_currency" to purchasedProduct.product.currencyCode,
                        "af_order_id" to purchasedProduct.orderId,
                        "payment_method_type" to "local",
                        "appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid(),
                    ).apply {
                        userId?.let { put("af_customer_user_id", it) }
                    }
                )

            // Here af_quantity is the number of SKUs in the purchase, not the fixed 1 used at
            // checkout.
            appsflyerAnalytics.logEvent(
                eventName = "unlock__any_plan__purchase",
                params = mutableMapOf<String, Any>(
                    "af_revenue" to purchasedProduct.product.price,
                    "af_currency" to purchasedProduct.product.currencyCode,
                    "af_order_id" to purchasedProduct.orderId,
                    "af_content_id" to purchasedProduct.product.productId,
                    "af_param_3" to user.bmi.toDouble().getBmiCategoryName(),
                    "af_param_2" to user.age.ageRangeOrEmpty(),
                    "af_param_1" to user.gender.key,
                    "is_in_app" to true,
                    "ab_test_name" to abTestName,
                    "transaction_id" to purchasedProduct.token,
                    "af_quantity" to purchasedProduct.skus.size,
                    "appsflyer_id" to appsflyerAnalytics.getAppsFlyerUid(),
                ).apply {
                    userId?.let { put("af_customer_user_id", it) }
                    // await is a suspending call, so this event is sent only after the app
                    // instance id resolves; a null deferred or a null result leaves the key out.
                    appInstanceIdDeferred?.await()?.let { put("app_instance_id", it) }
                }
            )
        }
    }
}
