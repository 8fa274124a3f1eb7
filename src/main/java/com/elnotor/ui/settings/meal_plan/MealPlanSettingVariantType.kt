/*
 * Pairs each meal plan settings choice with the string and drawable resource ids that the settings
 * list shows for it.
 */
package com.elnotor.ui.settings.meal_plan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class MealPlanSettingVariantType(@StringRes val text: Int, @DrawableRes val icon: Int) {
    ALLERGIES(
        R.string.meal_plan_variant_settings_allergies,
        R.drawable.ic_allergies_29
    ),
    MEAL_TIME(
        R.string.meal_plan_variant_settings_meal,
        R.drawable.ic_meal_appliances_29
    )
}
