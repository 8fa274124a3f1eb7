package tech.torravel.fitapps_billing.domain.model

import com.android.billingclient.api.SkuDetails
import java.time.Period
import kotlin.math.abs
import tech.torravel.fitapps_billing.utils.extensions.getPeriodDays

/**
 * Common base for purchasable products. Every variant exposes an id, a numeric price, its currency
 * code and the SkuDetails it came from.
 */
sealed class Billing {
    abstract val productId: String
    abstract val price: Double
    abstract val skuDetails: SkuDetails
    abstract val currencyCode: String
    /**
     * The same productId always yields the same value, so this can serve as a stable numeric key
     * per product.
     */
    val productHash get() = abs(productId.hashCode())

    /**
     * In-app purchase product.
     *
     * @property productId Id in GPC
     * @property title Product title and its name in GPC
     * @property priceText Localized price for display with currency symbol
     * @property price Product price
     * @property currency Three/four-character currency symbol
     * @property currencyCode Currency code of the price
     * @property skuDetails Original [SkuDetails] of the product
     */
    data class InAppProduct(
        override val productId: String,
        val title: String,
        val priceText: String,
        override val price: Double,
        val currency: String,
        override val currencyCode: String,
        override val skuDetails: SkuDetails
    ) : Billing()

    /**
     * Subscription product.
     *
     * @property productId Id in GPC
     * @property title Product title and its name in GPC
     * @property priceText Price text for display
     * @property price Subscription price for one [billingPeriod]
     * @property currency Three/four-character currency symbol
     * @property currencyCode Currency code of the price
     * @property skuDetails Original [SkuDetails] of the subscription
     * @property introductoryPriceText Discount price for display (only for the introductory offer)
     * @property introductoryPrice Introductory price (only for the introductory offer).
     * @property introductoryPricePeriod Price period in object format (only for introductory offer).
     * @property introductoryPriceCycles The number of subscription billing periods for which
     * the user will be given the discount price.
     * @property trialDaysCount Trial days count.
     * @property billingPeriod Subscription BillingPeriod.
     * @property hasTrial True if has free trial period.
     * @property pricePerDay Day price.
     * Calculates on the basis of [price] and [billingPeriod].
     * @property pricePerWeek Week's price.
     * Calculates on the basis of [price] and [billingPeriod].
     * @property pricePerMonth Month's price.
     * Calculates on the basis of [price] and [billingPeriod].
     * @property pricePerYear Year price.
     * Calculates on the basis of [price] and [billingPeriod].
     * @property introductoryPricePerMonth Month's intro price
     * @property introductoryPricePerYear Year intro price
     * @property hasIntroductoryPrice True if the subscription has an introductory offer
     * @property isBillingPeriodInvalid True if the billing period is invalid.
     */
    data class Subscription(
        override val productId: String,
        val title: String,
        val priceText: String,
        override val price: Double,
        val currency: String,
        override val currencyCode: String,
        override val skuDetails: SkuDetails,
        val introductoryPriceText: String,
        val introductoryPrice: Double,
        val introductoryPricePeriod: Period?,
        val introductoryPriceCycles: Int,
        val trialDaysCount: Int,
        val billingPeriod: BillingPeriod
    ) : Billing() {

        val hasTrial = trialDaysCount > 0
        val isBillingPeriodInvalid = billingPeriod == BillingPeriod.INVALID

        // Each price is the per-day price scaled to a common length. For example, 70.0 over a
        // 7-day period is 10.0 a day, 70.0 a week and 304.167 a month. When the period has no
        // days, all four are 0.0.
        val pricePerDay = perDayPrice(billingPeriod.period, price)
        val pricePerWeek = perDayPrice(billingPeriod.period, price) * WEEK_DURATION
        val pricePerMonth = perDayPrice(billingPeriod.period, price) * MONTH_DURATION
        val pricePerYear = perDayPrice(billingPeriod.period, price) * YEAR_DURATION
        val introductoryPricePerDay =
            introductoryPricePeriod?.let { perDayPrice(it, introductoryPrice) }
        val introductoryPricePerWeek =
            introductoryPricePeriod?.let { perDayPrice(it, introductoryPrice) }
        // A missing introductory period gives 0.0 here rather than null, unlike the per-day and
        // per-week values above.
        val introductoryPricePerMonth =
            introductoryPricePeriod?.let { perDayPrice(it, introductoryPrice) * MONTH_DURATION }
                ?: 0.0
        val introductoryPricePerYear =
            introductoryPricePeriod?.let { perDayPrice(it, introductoryPrice) * YEAR_DURATION }
                ?: 0.0

        // This depends only on the amount, not on whether introductoryPricePeriod is set.
        val hasIntroductoryPrice = introductoryPrice > 0.0

        /**
         * @return [introductoryPrice] in the needed period
         * */
        fun introductoryPriceFor(period: Period): Double {
            // Without an introductory period there is nothing to scale from, so the raw
            // introductory price is returned as is.
            return introductoryPricePeriod?.let { convertPrice(introductoryPrice, it, period) }
                ?: introductoryPrice
        }

        companion object {
            // Period lengths in days

            private const val WEEK_DURATION = 7.0

            /**
             * Average month length in days, 365 / 12.
             */
            private const val MONTH_DURATION = 30.4167

            private const val YEAR_DURATION = 365.0

            /**
             * @return price of one day of [period], or 0.0 if [period] has no days.
             */
            private fun perDayPrice(period: Period, price: Double): Double {
                // Dividing by zero is avoided: a period with no days prices at 0.0 instead of
                // Infinity or NaN.
                val daysInPeriod = period.getPeriodDays().toDouble()
                return if (daysInPeriod > 0.0) {
                    price / daysInPeriod
                } else {
                    0.0
                }
            }

            /**
             * Converts [price] paid for [originalPeriod] into the price for [targetPeriod].
             */
            private fun convertPrice(
                price: Double,
                originalPeriod: Period,
                targetPeriod: Period
            ): Double {
                // Equal periods skip the day-based round trip, so the exact original price is
                // kept.
                if (originalPeriod == targetPeriod) {
                    return price
                }
                // The target is matched on its largest non-zero unit, checked as years, then
                // months, then days.
                return if (targetPeriod.years > 0) {
                    perDayPrice(originalPeriod, price) * YEAR_DURATION * targetPeriod.years
                } else if (targetPeriod.months > 0) {
                    perDayPrice(originalPeriod, price) * MONTH_DURATION * targetPeriod.months
                } else if (targetPeriod.days >= WEEK_DURATION) {
                    // weeks per year and per month on average
                    var targetDurationInWeeks = 0.0
                    // Weeks per year (365 / 7) and weeks per month (30.4167 / 7).
                    if (targetPeriod.years > 0) targetDurationInWeeks += targetPeriod.years * 52.1429
                    if (targetPeriod.months > 0) targetDurationInWeeks += targetPeriod.months * 4.34524
                    // For example, a 14-day target is 2 weeks, giving the per-day price times 14.
                    if (targetPeriod.days > 0) targetDurationInWeeks += targetPeriod.days / WEEK_DURATION
                    perDayPrice(originalPeriod, price) * WEEK_DURATION * targetDurationInWeeks
                } else if (targetPeriod.days in 1..6) {
                    // Targets shorter than a week are priced day by day.
                    perDayPrice(originalPeriod, price) * targetPeriod.days
                } else {
                    // BillingPeriod == Invalid
                    price
                }
            }
        }
    }
}
