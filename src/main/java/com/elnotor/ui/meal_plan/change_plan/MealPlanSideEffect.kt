/*
 * One-off events for the meal change screen; UpdatedEffect carries an update's outcome.
 */
package com.elnotor.ui.meal_plan.change_plan

sealed class MealPlanSideEffect {
    class UpdatedEffect(val type: MealPlanUpdateType) : MealPlanSideEffect()
    object NothingChanged : MealPlanSideEffect()
}
