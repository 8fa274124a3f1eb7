/*
 * Holds the recipe list and loading flag for the meal change screen; INITIAL starts empty and
 * loading.
 */
package com.elnotor.ui.meal_plan.change_plan

import com.elnotor.ui.meal_plan.model.DailyRecipeItem

data class ChangeDailyPlanMealStateModel(
    val data: List<DailyRecipeItem>,
    val loading: Boolean
) {
    companion object {
        val INITIAL = ChangeDailyPlanMealStateModel(
            data = listOf(),
            loading = true,
        )
    }
}
