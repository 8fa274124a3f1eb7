/*
 * Click handler that sends MealPlanDetailAction.DecrementServe to onAction each time it is
 * invoked.
 */
package com.elnotor.ui.meal_plan.detail

class ServersForDecrementClick(
    private val onAction: (MealPlanDetailAction) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onAction(MealPlanDetailAction.DecrementServe)
    }
}
