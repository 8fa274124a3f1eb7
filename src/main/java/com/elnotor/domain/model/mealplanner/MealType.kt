/*
 * Pairs each meal-planner Meal with a title string, a full-meal flag and a display order, and
 * findByApiKey turns a Meal key back into its entry.
 */
package com.elnotor.domain.model.mealplanner

import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_meal_planner.domain.model.Meal

enum class MealType(val meal: Meal, val titleRes: Int, val isFullMeal: Boolean, val order: Int) {
    BREAKFAST(Meal.BREAKFAST, R.string.meal_breakfast, isFullMeal = true, order = 1),
    MID_MORNING_SNACK(Meal.MID_MORNING_SNACK, R.string.meal_mid_morning_snack, isFullMeal = false, order = 2),
    LUNCH(Meal.LUNCH, R.string.meal_lunch, isFullMeal = true, order = 3),
    /**
     * This entry's name differs from its Meal constant, which is SNACK.
     */
    MID_DAY_SNACK(Meal.SNACK, R.string.meal_mid_day_snack, isFullMeal = false, order = 4),
    DINNER(Meal.DINNER, R.string.meal_dinner, isFullMeal = true, order = 5);

    companion object {
        fun findByApiKey(apiKey: String): MealType? {
            // Scans entries in declaration order and returns the first whose Meal key equals
            // apiKey exactly, or null when none does.
            return entries.find { it.meal.key == apiKey }
        }
    }
}
