/*
 * Copies a Billing Purchase's fields into a domain purchase record and attaches the product it
 * belongs to, which the caller has already mapped. Both functions copy the same fields and turn a
 * null orderId into an empty string. The caller picks the function and supplies the matching
 * product.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.Purchase
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase

/**
 * The subscription is stored as given, and nothing checks it against the purchase's product IDs.
 */
internal fun Purchase.toSubscriptionPurchase(
    subscription: Product.Subscription,
): SubscriptionPurchase = SubscriptionPurchase(
    purchaseToken = this.purchaseToken,
    orderId = this.orderId.orEmpty(),
    isAcknowledged = this.isAcknowledged,
    packageName = this.packageName,
    purchaseTimeMillis = this.purchaseTime,
    isAutoRenewing = this.isAutoRenewing,
    quantity = this.quantity,
    subscription = subscription,
)

internal fun Purchase.toInAppPurchase(
    inAppProduct: Product.InAppProduct,
): InAppProductPurchase = InAppProductPurchase(
    purchaseToken = this.purchaseToken,
    orderId = this.orderId.orEmpty(),
    isAcknowledged = this.isAcknowledged,
    packageName = this.packageName,
    purchaseTimeMillis = this.purchaseTime,
    isAutoRenewing = this.isAutoRenewing,
    quantity = this.quantity,
    product = inAppProduct,
)
