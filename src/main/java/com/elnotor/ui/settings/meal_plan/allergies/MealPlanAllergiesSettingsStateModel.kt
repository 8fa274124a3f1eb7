package com.elnotor.ui.settings.meal_plan.allergies

data class MealPlanAllergiesSettingsStateModel(
    val allergens: List<AllergenItemModel>,
    val userAllergens: Set<AllergenItemModel>,
    val loading: Boolean
) {
    companion object {
        /**
         * Starts with loading true and no allergens until allergy data arrives.
         */
        val DEFAULT = MealPlanAllergiesSettingsStateModel(emptyList(), emptySet(), true)
    }
}
