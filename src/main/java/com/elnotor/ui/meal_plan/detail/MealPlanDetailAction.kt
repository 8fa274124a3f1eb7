/*
 * Defines a closed set of four singleton actions, so a `when` over them can be exhaustive without
 * `else`.
 */
package com.elnotor.ui.meal_plan.detail

sealed class MealPlanDetailAction {
    object ShouldTrackEvent : MealPlanDetailAction()
    object LeaveScreen : MealPlanDetailAction()
    object DecrementServe : MealPlanDetailAction()
    object IncrementServe : MealPlanDetailAction()
}
