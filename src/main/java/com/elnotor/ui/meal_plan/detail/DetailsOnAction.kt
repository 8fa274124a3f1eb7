/*
 * Click handler that takes no input and always sends MealPlanDetailAction.ShouldTrackEvent to
 * onAction.
 */
package com.elnotor.ui.meal_plan.detail

class DetailsOnAction(
    private val onAction: (MealPlanDetailAction) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onAction(MealPlanDetailAction.ShouldTrackEvent)
    }
}
