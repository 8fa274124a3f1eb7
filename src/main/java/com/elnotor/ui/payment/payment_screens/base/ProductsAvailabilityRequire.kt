/*
 * Decides whether a payment screen can be shown for the loaded products. This needs at least one
 * product, no subscription with an invalid period, and screen data whose listed product ids were
 * all loaded.
 */
package com.elnotor.ui.payment.payment_screens.base

import com.elnotor.domain.testania.ScreenData
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.ui.PaymentHelper

interface ProductsAvailabilityRequire {
    fun PaymentFragment<*>.isAvailable(
        subscriptions: List<Product.Subscription>,
        inAppProducts: List<Product.InAppProduct>,
        screenData: ScreenData?
    ): Boolean {
        val productIds = (inAppProducts + subscriptions).map { it.productId }
        if (productIds.isEmpty()) return false
        if (subscriptions.any { it.isInvalidPeriod }) return false

        // Missing screen data or a missing id list gives false. An empty list gives true.
        return screenData?.productsId?.all { it in productIds } ?: return false
    }

    fun PaymentFragment<*>.isAvailableFor(products: PaymentHelper.Products, screenData: ScreenData?) =
        isAvailable(products.subscriptions, products.inAppProducts, screenData)
}
