/*
 * Saves the chosen meals under today's date and then resets the meal plan. The String overload
 * widens keys for the general matcher.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.repository.MealRepository
import java.time.LocalDate
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor

class SaveMealSettingsInteractor(
    private val repository: MealRepository,
    private val resetMealPlanInteractor: ResetMealPlanInteractor
) {
    suspend fun saveMealSettings(settings: ArrayList<Any>) {
        // A Meal is kept when either the meal itself or its key is in settings. The saved order
        // follows Meal.entries, not settings.
        repository.saveMeals(date = LocalDate.now(), ArrayList(Meal.entries.filter { it in settings || it.key in settings })).getOrThrow()
        // This is reached only after a successful save, because getOrThrow throws on failure.
        resetMealPlanInteractor()
    }

    /** The meals given by their keys, as the meal-time settings screen hands them on. */
    suspend fun saveMealSettings(keys: List<String>) = saveMealSettings(ArrayList<Any>(keys))
}
