/*
 * Lists the onboarding belly-type choices, each with the string key sent to the API, a title
 * resource and an optional illustration.
 */
package com.elnotor.ui.onboarding.belly_type

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class BellyType(
    val apiKey: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int? = null
) {
    STRESSED("stressed", R.string.belly_type_stressed, R.drawable.img_belly_type_stressed),
    HORMONAL("hormonal", R.string.belly_type_hormonal, R.drawable.img_belly_type_hormonal),
    ALCOHOL("alcohol", R.string.belly_type_alcohol, R.drawable.img_belly_type_alcohol),
    BLOATED("bloated", R.string.belly_type_bloated, R.drawable.img_belly_type_bloated),
    /**
     * NONE passes no icon, so iconRes falls back to null and callers must handle a missing image.
     */
    NONE("none", R.string.belly_type_none)
}
