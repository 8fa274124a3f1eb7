/*
 * One meal type row: its calories and whether it is selected.
 */
package com.elnotor.ui.settings.meal_plan.meal_time

import com.elnotor.domain.model.mealplanner.MealType

data class MealPlanShowItemState(
    val mealType: MealType,
    val calories: Double,
    val isSelected: Boolean
)
