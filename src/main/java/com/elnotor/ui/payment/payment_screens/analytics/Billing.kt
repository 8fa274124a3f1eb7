/*
 * Converts a billing product into the analytics product model and keeps its subscription or in-app
 * shape.
 */
package com.elnotor.ui.payment.payment_screens.analytics

import tech.torravel.fitapps_analytics.features.billing.model.AnalyticBillingProduct
import tech.torravel.fitapps_billing.domain.model.product.Product

internal fun Product.toAnalyticBillingProduct(): AnalyticBillingProduct {
    return when (this) {
        is Product.Subscription -> {
            // A non-positive introductory price is reported as null rather than as zero. For
            // example, 0.0 becomes null and 1.99 stays 1.99.
            val introductoryPrice: Double? = this.introductoryPrice.takeIf { it > 0.0 }

            AnalyticBillingProduct.Subscription(
                price                   = price,
                currencyCode            = currencyCode,
                productId               = productId,
                introductoryPrice       = introductoryPrice,
                introductoryPricePeriod = introductoryPricePeriod,
                trialDaysCount          = trialDaysCount,
                hasTrial                = hasTrial,
                period                  = billingPeriod.period
            )
        }

        is Product.InAppProduct -> AnalyticBillingProduct.InAppProduct(
            price             = price,
            currencyCode      = currencyCode,
            productId         = productId
        )
    }
}
