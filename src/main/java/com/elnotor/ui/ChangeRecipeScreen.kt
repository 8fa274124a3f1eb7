/*
 * Pairs a recipe item with the daily meal plan state it sits in.
 */
package com.elnotor.ui

import com.elnotor.ui.meal_plan.daily.MealPlanDailyStateModel
import com.elnotor.ui.meal_plan.model.DailyRecipeItem

data class ChangeRecipeScreen(
    val item: DailyRecipeItem,
    val state: MealPlanDailyStateModel
) : FromMealPlanScreen
