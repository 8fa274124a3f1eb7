/*
 * Maps each of two outcomes to a background drawable and a message string, both given as Android
 * resource ids.
 */
package com.elnotor.ui.meal_plan.change_plan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

enum class MealPlanUpdateType(@param:DrawableRes val drawable: Int, @param:StringRes val text: Int) {
    SUCCESS(R.drawable.bg_success_message, R.string.meal_plan_changed_successfully),
    ERROR(R.drawable.bg_error_message, R.string.error_common)
}
