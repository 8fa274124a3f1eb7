/*
 * Carries one recipe item as a target of the meal plan flow.
 */
package com.elnotor.ui

import com.elnotor.ui.meal_plan.model.DailyRecipeItem

data class DetailRecipeScreen(
    val item: DailyRecipeItem
) : FromMealPlanScreen
