/*
 * Selectable reasons, each carrying an API key, a display string and an optional icon whose
 * default is null.
 */
package com.elnotor.domain.model.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class Reasons(
    @DrawableRes
    val apiKey: String,
    @StringRes
    val titleRes: Int,
    @DrawableRes
    val iconRes: Int? = null
) {
    MARRIAGE("marriage", R.string.ob_reasons_relationship, R.drawable.ic_heart),
    WORK("work", R.string.ob_reasons_busy_work, R.drawable.ic_settings),
    STRESS("stress", R.string.ob_reasons_stress, R.drawable.ic_lightning2),
    HEALTH("health", R.string.ob_reasons_health_issue, R.drawable.ic_health),
    MOTIVATION("motivation", R.string.ob_reasons_lack_of_motivation, R.drawable.ic_motivation),
    /**
     * NONE and WEIGHT_NORMAL pass no icon, so their iconRes stays null and any code that shows an
     * icon has to handle that case.
     */
    NONE("none", R.string.ob_reasons_none),

    WEIGHT_NORMAL("weight_normal", R.string.ob_reasons_weight_is_normal)
}
