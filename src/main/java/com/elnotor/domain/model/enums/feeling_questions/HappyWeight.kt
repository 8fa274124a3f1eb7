/*
 * Answer options for a happy-weight question, each pairing an API key string with a title and an
 * icon resource.
 */
package com.elnotor.domain.model.enums.feeling_questions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Declaration order runs from currently happy to never, and entries yields that order. The apiKey
 * strings differ from the constant names, so match on apiKey.
 */
enum class HappyWeight(val apiKey: String, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    I_AM_HAPPY("happy_with_image", R.string.happy_weight_i_am_happy, R.drawable.ic_smile_happy),
    LESS_THAN_YEAR_AGO("less_than_year", R.string.happy_weight_less_than_year_ago, R.drawable.ic_smile_happy_less),
    HAPPY_1_2_YEARS_AGO("between_1_2", R.string.happy_weight_1_2_years_ago, R.drawable.ic_smile_happy_cry),
    MORE_THAN_3_YEARS_AGO("more_than_3", R.string.happy_weight_more_3_years_ago, R.drawable.ic_smile_angry),
    NEVER("never", R.string.happy_weight_never, R.drawable.ic_close_white)
}
