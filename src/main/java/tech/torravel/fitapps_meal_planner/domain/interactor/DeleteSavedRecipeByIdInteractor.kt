/*
 * Deletes one saved recipe by its id. It uses the repository's list-based delete with a
 * one-element list.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteSavedRecipeByIdInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<String, Unit>() {

    override suspend fun execute(parameters: String) {
        repository.deleteSavedRecipes(listOf(parameters))
    }
}
