/*
 * Maps each special offer key to the string resource used as the offer's headline, exposing the
 * key through EnumWithKey.
 */
package com.elnotor.domain.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SpecialOfferText(
    override val key: String,
    @param:StringRes val titleResId: Int,
) : EnumWithKey {
    SPECIAL_DEAL("special_deal", R.string.ob_payment_special_deal),
    HOLIDAY_OFFER("holiday_offer", R.string.ob_payment_holiday_offer),
    LIMITED_OFFER("limited_offer", R.string.ob_payment_limited_offer),

    /**
     * Seasonal variants: each key ends in _special and has its own seasonal string.
     */
    WINTER_SPECIAL("winter_special", R.string.ob_payment_winter_special),
    SPRING_SPECIAL("spring_special", R.string.ob_payment_spring_special),
    SUMMER_SPECIAL("summer_special", R.string.ob_payment_summer_special),
    AUTUMN_SPECIAL("autumn_special", R.string.ob_payment_autumn_special),

    /**
     * This last entry has no trailing comma, so adding an entry after it needs one here.
     */
    WELCOME_DEAL("welcome_deal", R.string.ob_payment_welcome_deal)
}
