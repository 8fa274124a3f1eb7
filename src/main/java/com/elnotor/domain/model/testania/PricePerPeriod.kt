/*
 * Pairs each billing period used for showing a price with a stable key and the string resource
 * that names that period.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PricePerPeriod(
    override val key: String,
    @StringRes val titleRes: Int,
) : EnumWithKey {
    WEEK(key = "week", titleRes = R.string.billing_period_week),
    MONTH(key = "month", titleRes = R.string.billing_period_month),
}
