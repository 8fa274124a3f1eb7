/*
 * Maps each supported subscription billing period to an ISO-8601 duration key, a parsed
 * java.time.Period and string resources for display. Each entry parses its key once when the enum
 * is initialised, and getPeriod combines periodDuration with the period string to build the
 * visible label.
 */
package tech.torravel.fitapps_billing.domain.model

import android.content.Context
import androidx.annotation.StringRes
import java.time.Period
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.utils.extensions.getPeriodDays
import tech.torravel.fitapps_core.enums.EnumWithKey

@Suppress("SpellCheckingInspection")
enum class BillingPeriod(
    @StringRes override val key: String,
    @StringRes val periodDuration: Int,
    @StringRes val periodStrId: Int,
    @StringRes val billedPeriodStrId: Int,
) : EnumWithKey {

    INVALID("",
        periodDuration = 0,
        periodStrId = R.string.billing_period_none,
        billedPeriodStrId = R.string.billed_period_none
    ),
    WEEKLY("P1W",
        periodDuration = 1,
        periodStrId = R.string.billing_period_week,
        billedPeriodStrId = R.string.billed_period_week
    ),
    MONTHLY("P1M",
        periodDuration = 1,
        periodStrId = R.string.billing_period_month,
        billedPeriodStrId = R.string.billed_period_month
    ),
    THREE_MONTHS("P3M",
        periodDuration = 3,
        periodStrId = R.string.billing_period_months,
        billedPeriodStrId = R.string.billed_period_quarter
    ),
    SIX_MONTHS("P6M",
        periodDuration = 6,
        periodStrId = R.string.billing_period_months,
        billedPeriodStrId = R.string.billed_period_half_year
    ),
    YEARLY("P1Y",
        periodDuration = 1,
        periodStrId = R.string.billing_period_year,
        billedPeriodStrId = R.string.billed_period_year
    ),
    ;

    /**
     * INVALID has an empty key, which Period.parse would reject, so it becomes Period.ZERO
     * instead; WEEKLY's "P1W" parses to a Period of 7 days.
     */
    val period: Period = if (key.isEmpty()) Period.ZERO else Period.parse(key)

    @Deprecated("daysCount is deprecated")
    val daysCount get() = period.getPeriodDays().toInt()

    fun getPeriod(context: Context): String {
        return context.getString(periodStrId).let {
            // Only counts above one are shown as a prefix: THREE_MONTHS yields "3 " followed by
            // the months string, while MONTHLY yields the plain month string.
            if (periodDuration > 1) {
                "$periodDuration $it"
            } else it
        }
    }


}
