/*
 * Billing periods a price can be shown per, each with a string key and the resource for its label.
 */
package com.elnotor.domain.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PricePerPeriod(override val key: String, @StringRes val titleRes: Int) : EnumWithKey {
    WEEK("week", R.string.mb_billing_period_week),
    MONTH("month", R.string.mb_billing_period_month)
}
