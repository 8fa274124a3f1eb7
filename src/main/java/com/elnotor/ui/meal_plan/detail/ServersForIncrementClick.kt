/*
 * Click handler that sends MealPlanDetailAction.IncrementServe to onAction each time it is
 * invoked.
 */
package com.elnotor.ui.meal_plan.detail

class ServersForIncrementClick(
    private val onAction: (MealPlanDetailAction) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onAction(MealPlanDetailAction.IncrementServe)
    }
}
