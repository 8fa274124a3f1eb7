/*
 * Meal time screen state: rows plus flags for loading, the error message and unsaved changes.
 */
package com.elnotor.ui.settings.meal_plan.meal_time

data class MealPlanShowSettingsStateModel(
    val items: List<MealPlanShowItemState>,
    val loading: Boolean,
    val showErrorMessage: Boolean,
    val hasUnsavedChanges: Boolean
) {
    companion object {
        val DEFAULT = MealPlanShowSettingsStateModel(emptyList(), true, false, false)
    }
}
