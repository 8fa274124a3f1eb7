/*
 * Four portion measures, each with a lowercase string key and a string resource for its short
 * label.
 */
package com.elnotor.ui.meal_plan.model

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * key implements the property required by EnumWithKey.
 */
enum class MeasureOfPortion(
    override val key: String,
    @StringRes val resId: Int
) : EnumWithKey {
    TO_TASTE("to_taste", R.string.to_taste),
    TSP("tsp", R.string.teaspoons_short),
    TBSP("tbsp", R.string.tablespoons_short),
    CUP("cup", R.string.cups_short)
}
