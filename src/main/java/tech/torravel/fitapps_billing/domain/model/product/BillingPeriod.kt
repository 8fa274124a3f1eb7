package tech.torravel.fitapps_billing.domain.model.product

import android.content.Context

import androidx.annotation.StringRes

import java.time.Period

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Each of the values represents the standardized period of time during which the user is provided access to the product.
 * It is usually used for subscriptions.
 *
 * @param periodDuration Number of period units, shown before the period name when greater than one.
 * @param periodStrId String resource with the period name.
 * @param billedPeriodStrId String resource describing how often the product is billed.
 */
enum class BillingPeriod(
    override val key: String, // ISO-8601 representation
    val periodDuration: Int,
    @StringRes val periodStrId: Int,
    @StringRes val billedPeriodStrId: Int,
): EnumWithKey {
    INVALID("",0 ,R.string.billing_period_none, R.string.billed_period_none),
    WEEKLY("P1W", 1, R.string.billing_period_week, R.string.billed_period_week),
    MONTHLY("P1M", 1, R.string.billing_period_month, R.string.billed_period_month),
    THREE_MONTHS("P3M", 3, R.string.billing_period_months, R.string.billed_period_quarter),
    SIX_MONTHS("P6M", 6, R.string.billing_period_months, R.string.billed_period_half_year),
    YEARLY("P1Y", 1, R.string.billing_period_year, R.string.billed_period_year),
    ;

    /**
     * INVALID's empty key would make Period.parse throw, so it maps to Period.ZERO. Every other
     * key must be valid ISO-8601, or creating the enum throws.
     */
    val period = if (key.isEmpty()) Period.ZERO else Period.parse(key)

    // Localized period name, prefixed with the duration when it is greater than one.
    fun getPeriod(context: Context): String {
        val period = context.getString(periodStrId)
        // A duration of 1 (or 0 for INVALID) gives the bare period string; THREE_MONTHS gives "3 "
        // followed by its period string.
        return if (periodDuration > 1) {
            "$periodDuration $period"
        } else {
            period
        }
    }
}
