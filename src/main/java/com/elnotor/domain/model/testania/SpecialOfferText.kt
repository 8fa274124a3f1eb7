/*
 * Maps each special offer headline to a key and its string resource. The eight variants cover
 * generic, holiday, seasonal and welcome deals.
 */
package com.elnotor.domain.model.testania

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SpecialOfferText(
    override val key: String,
    @StringRes val titleResId: Int
) : EnumWithKey {
    /**
     * Each key is the lowercase form of its entry name. Adding an offer means adding an entry here
     * together with its string resource.
     */
    SPECIAL_DEAL(key = "special_deal", titleResId = R.string.ob_payment_special_deal),
    HOLIDAY_OFFER(key = "holiday_offer", titleResId = R.string.ob_payment_holiday_offer),
    LIMITED_OFFER(key = "limited_offer", titleResId = R.string.ob_payment_limited_offer),
    WINTER_SPECIAL(key = "winter_special", titleResId = R.string.ob_payment_winter_special),
    SPRING_SPECIAL(key = "spring_special", titleResId = R.string.ob_payment_spring_special),
    SUMMER_SPECIAL(key = "summer_special", titleResId = R.string.ob_payment_summer_special),
    AUTUMN_SPECIAL(key = "autumn_special", titleResId = R.string.ob_payment_autumn_special),
    WELCOME_DEAL(key = "welcome_deal", titleResId = R.string.ob_payment_welcome_deal);
}
