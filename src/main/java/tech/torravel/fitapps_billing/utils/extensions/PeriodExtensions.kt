package tech.torravel.fitapps_billing.utils.extensions

import java.time.Period
import kotlin.math.roundToLong

/**
 * Length of the period in days, counting a year as 365 days and a month as 30.4167 (365 / 12),
 * rounded to whole days. For example P1W is 7, P1M is 30 and P3M is 91.
 */
fun Period.getPeriodDays(): Long = (years * 365.0 + months * 30.4167 + days).roundToLong()

/** [getPeriodDays] as an Int. */
fun Period.toDaysCount(): Int = getPeriodDays().toInt()

/** [getPeriodDays] as an Int. */
fun Period.toDays(): Int = getPeriodDays().toInt()

/** The period as one number, its length in days, so periods can be compared and scaled. */
fun Period.mapToNumber(): Long = getPeriodDays()
