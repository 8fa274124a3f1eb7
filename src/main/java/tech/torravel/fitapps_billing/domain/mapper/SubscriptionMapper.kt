/*
 * Converts subscription product details into a domain Subscription by sorting the first offer's
 * pricing phases by price. The most expensive phase sets the regular price, currency and billing
 * period. A zero-priced phase is the trial. The cheapest of two or more paid phases is the
 * introductory price. ISO-8601 period strings are parsed with java.time.Period.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import java.time.Period
import java.util.Currency
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product

internal class SubscriptionMapper : BaseProductMapper<Product.Subscription>() {

    override fun map(from: ProductDetails): Product.Subscription {
        // Only the first offer is read, and a null or empty offer list throws
        // IllegalStateException.
        val offerDetails: ProductDetails.SubscriptionOfferDetails =
            from.subscriptionOfferDetails?.firstOrNull() ?: error("Offer details can't be null")

        // With an empty phase list, the maxBy below throws NoSuchElementException.
        val pricingPhases = offerDetails.pricingPhases.pricingPhaseList

        // Basic price in Google default localized format
        val basicPricingPhase = pricingPhases.maxBy { it.priceAmountMicros }

        // Basic trial price (free trial or something like that)
        val trialPricingPhase = pricingPhases.firstOrNull { it.priceAmountMicros == 0L }

        // Basic introductory price
        val introductoryPricingPhase = pricingPhases
                .filter { it.priceAmountMicros > 0L }
                .takeIf { it.size >= 2 }
                ?.minByOrNull { it.priceAmountMicros }

        // For example, phases of 0, 4_990_000 and 9_990_000 micros give a price of 9.99, an
        // introductoryPrice of 4.99 and a trial. With a single paid phase, introductoryPrice is
        // 0.0 and its text is empty.
        return Product.Subscription(
            productId = from.productId,
            title = stripTitleSuffix(from.title),
            priceText = basicPricingPhase.formattedPrice,

            price = basicPricingPhase.priceAmountMicros / 1_000_000.0,
            introductoryPrice =
            (introductoryPricingPhase?.priceAmountMicros ?: 0L) / 1_000_000.0,

            introductoryPriceText = introductoryPricingPhase?.formattedPrice.orEmpty(),
            introductoryPricePeriod = introductoryPricingPhase?.billingPeriod?.let { Period.parse(it) },
            introductoryPriceCycles = introductoryPricingPhase?.billingCycleCount ?: 0,

            currency = Currency.getInstance(basicPricingPhase.priceCurrencyCode).symbol
                ?: basicPricingPhase.priceCurrencyCode,
            currencyCode = basicPricingPhase.priceCurrencyCode,

            trialDaysCount = trialPricingPhase?.billingPeriod?.let { period ->
                if (period.isNotEmpty()) {
                    // Only the days part is kept, so "P1W" gives 7 but "P1M" gives 0.
                    Period.parse(period).days
                } else {
                    0
                }
            } ?: 0,

            productDetails = from,
            billingPeriod = BillingPeriod.values().firstOrNull { it.key == basicPricingPhase.billingPeriod }
                ?: BillingPeriod.values().first(),
        )
    }

    companion object {
        /**
         * Holds no state, so one instance is shared.
         */
        val instance: SubscriptionMapper = SubscriptionMapper()
    }
}
