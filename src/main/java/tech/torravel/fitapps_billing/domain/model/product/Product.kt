package tech.torravel.fitapps_billing.domain.model.product

import com.android.billingclient.api.ProductDetails

import java.time.Period

import kotlin.math.abs

import tech.torravel.fitapps_billing.utils.extensions.toDaysCount

sealed class Product {
    abstract val productId: String
    abstract val price: Double
    abstract val currencyCode: String
    abstract val productDetails: ProductDetails?

    val idHash: Int
        get() = abs(productId.hashCode())

    data class Subscription internal constructor(
        override val productId: String,
        val title: String,
        val priceText: String,
        override val price: Double,
        val currency: String,
        override val currencyCode: String,
        override val productDetails: ProductDetails?,
        val introductoryPriceText: String,
        val introductoryPrice: Double,
        val introductoryPricePeriod: Period?,
        val introductoryPriceCycles: Int,
        val trialDaysCount: Int,
        val billingPeriod: BillingPeriod,
    ) : Product() {

        // The trial is derived from days only and is independent of the introductory price.
        val hasTrial: Boolean = trialDaysCount > 0
        val isInvalidPeriod: Boolean = billingPeriod == BillingPeriod.INVALID

        // Calculated values based on the billing period.
        val pricePerDay: Double = calculateDailyPrice(billingPeriod.period, price)
        val pricePerWeek: Double = calculateDailyPrice(billingPeriod.period, price) * 7.0
        // 30.4167 is 365 / 12, the average month length in days.
        val pricePerMonth: Double = calculateDailyPrice(billingPeriod.period, price) * 30.4167
        val pricePerYear: Double = calculateDailyPrice(billingPeriod.period, price) * 365.0
        val introductoryPricePerDay: Double =
            introductoryPricePeriod?.let { calculateDailyPrice(it, introductoryPrice) } ?: 0.0
        val introductoryPricePerWeek: Double =
            introductoryPricePeriod?.let { calculateDailyPrice(it, introductoryPrice) * 7.0 } ?: 0.0
        val introductoryPricePerMonth: Double =
            introductoryPricePeriod?.let { calculateDailyPrice(it, introductoryPrice) * 30.4167 } ?: 0.0
        val introductoryPricePerYear: Double =
            introductoryPricePeriod?.let { calculateDailyPrice(it, introductoryPrice) * 365.0 } ?: 0.0
        val hasIntroductoryPrice: Boolean = introductoryPrice > 0.0

        /** Offer token of the first subscription offer of [productDetails]. */
        fun getOfferToken(): String {
            // Throws IllegalStateException when details or their first offer are missing, so
            // callers must ensure both exist.
            val details = productDetails ?: error("ProductDetails can't be null")
            return details.subscriptionOfferDetails?.firstOrNull()?.offerToken
                ?: error("Offer token can't be null")
        }

        /** Used to get the price for user's billing period.
         *
         * @param period User's selected period of time for their subscription.
         * @return Price that should be conducted from the user to access paid content for specified query [period].
         */
        fun getPriceFor(period: Period): Double = convertPrice(price, billingPeriod.period, period)

        /** Used to get the introductory price for user's billing period.
         *
         * @param period User's selected period of time for their subscription.
         * @return A reduced price that should be conducted from the user for the beginning period
         * of their access to paid content for specified query [period].
         */
        fun getIntroductoryPriceFor(period: Period): Double =
            introductoryPricePeriod?.let {
                convertPrice(introductoryPrice, it, period)
            } ?: introductoryPrice

        companion object {
            /**
             * Calculates daily price for [price]. If it is a recurring payment, [period] should specify
             * the interval of service provided for [price].
             *
             * @param period For what period should the payment [price] be valid
             * @param price Payment.
             * @return Daily price.
             */
            fun calculateDailyPrice(period: Period, price: Double): Double =
                period.toDaysCount().takeIf { it > 0 }?.let { daysInPeriod ->
                    price / daysInPeriod
                } ?: 0.0

            /**
             * Recalculates [price], paid for [period], as the price for [soughtFreedom].
             * Returns [price] unchanged when the periods are equal or [soughtFreedom] is empty.
             *
             * @param period Period from purchase of the [price] value.
             * @param price Payment.
             * @param soughtFreedom The period for which the price is calculated.
             */
            fun convertPrice(
                price: Double,
                period: Period,
                soughtFreedom: Period,
            ): Double {
                // Only the largest non-zero unit of soughtFreedom is used, so P1Y2M prices as one
                // year. Example with daily price d: P3M gives d * 30.4167 * 3 ≈ 91.25 d.
                val dailyPrice = when {
                    // Equal periods return the price untouched, skipping the per-day division and
                    // its rounding.
                    period == soughtFreedom -> price
                    soughtFreedom.years > 0 -> calculateDailyPrice(period, price) * 365.0 * soughtFreedom.years
                    soughtFreedom.months > 0 -> calculateDailyPrice(period, price) * 30.4167 * soughtFreedom.months
                    // Years and months are zero here, so this works out to daily price times days.
                    // For example, P14D gives the weekly price times 2.
                    soughtFreedom.days >= 7 -> {
                        val dailyPrice = calculateDailyPrice(period, price) * 7.0
                        val weekInFreedomPeriod: Double = buildList {
                            if (soughtFreedom.years > 0) {
                                add(soughtFreedom.years * 52.1429)
                            }
                            if (soughtFreedom.months > 0) {
                                add(soughtFreedom.months * 4.34524)
                            }
                            if (soughtFreedom.days > 0) {
                                add(soughtFreedom.days / 7.0)
                            }
                        }.sum()
                        dailyPrice * weekInFreedomPeriod
                    }
                    // Zero and negative day counts fall to the else branch, which returns the
                    // price unconverted.
                    soughtFreedom.days in 1..<7 -> calculateDailyPrice(period, price) * soughtFreedom.days
                    else -> price
                }
                // The value is a total for soughtFreedom, not a per-day amount.
                return dailyPrice
            }
        }
    }

    data class InAppProduct internal constructor(
        override val productId: String,
        val title: String,
        val priceText: String,
        override val price: Double,
        val currency: String,
        override val currencyCode: String,
        override val productDetails: ProductDetails?,
    ) : Product() {
        companion object
    }
}
