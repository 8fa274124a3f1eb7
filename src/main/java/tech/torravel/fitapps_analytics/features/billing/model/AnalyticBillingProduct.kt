/*
 * Describes a billing product for analytics as either a subscription or an in-app product, and
 * both expose price, currency code and product id. The class is sealed, so a when over the two
 * variants needs no else branch. Each variant replaces the data-class equals and hashCode with
 * hand-written ones that compare price by compareTo.
 */
package tech.torravel.fitapps_analytics.features.billing.model

import java.time.Period

sealed class AnalyticBillingProduct {
    abstract val price: Double
    abstract val currencyCode: String
    abstract val productId: String

    data class Subscription(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String,
        val introductoryPrice: Double?,
        val introductoryPricePeriod: Period?,
        val trialDaysCount: Int,
        val hasTrial: Boolean,
        val period: Period
    ) : AnalyticBillingProduct() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Subscription) return false

            // Double.compareTo uses a total order, so NaN prices match and 0.0 differs from -0.0,
            // in line with price.hashCode().
            if (price.compareTo(other.price) != 0) return false
            if (currencyCode != other.currencyCode) return false
            if (productId != other.productId) return false
            if (introductoryPrice != other.introductoryPrice) return false
            if (introductoryPricePeriod != other.introductoryPricePeriod) return false
            if (trialDaysCount != other.trialDaysCount) return false
            if (hasTrial != other.hasTrial) return false
            // java.time.Period compares years, months and days separately, so P1Y and P12M are not
            // equal.
            if (period != other.period) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields fold in at 31 per step, in the same order as equals, and Int overflow wraps.
            var result = price.hashCode()
            result = 31 * result + currencyCode.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + (introductoryPrice?.hashCode() ?: 0)
            result = 31 * result + (introductoryPricePeriod?.hashCode() ?: 0)
            result = 31 * result + trialDaysCount
            result = 31 * result + hasTrial.hashCode()
            result = 31 * result + period.hashCode()
            return result
        }
    }

    data class InAppProduct(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String
    ) : AnalyticBillingProduct() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InAppProduct) return false

            // Same compareTo rule as in Subscription.
            if (price.compareTo(other.price) != 0) return false
            if (currencyCode != other.currencyCode) return false
            if (productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = price.hashCode()
            result = 31 * result + currencyCode.hashCode()
            // With hashes p, c and i, the result is 961p + 31c + i.
            result = 31 * result + productId.hashCode()
            return result
        }
    }
}
