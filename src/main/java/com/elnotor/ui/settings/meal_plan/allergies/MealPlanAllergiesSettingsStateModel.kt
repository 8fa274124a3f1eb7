/*
 * Holds the allergies screen state: every allergen, the ids the user picked, and a loading flag.
 */
package com.elnotor.ui.settings.meal_plan.allergies

import tech.torravel.fitapps_meal_planner.domain.model.Allergen

data class MealPlanAllergiesSettingsStateModel(
    val allergens: List<Allergen>,
    val userAllergens: Set<String>,
    val loading: Boolean
) {
    companion object {
        /**
         * Starts empty and loading until data arrives.
         */
        val DEFAULT = MealPlanAllergiesSettingsStateModel(emptyList(), emptySet(), true)
    }
}
