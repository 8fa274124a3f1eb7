/*
 * Deletes the saved recipe through the repository's parameterless deleteSavedRecipe call, ignoring
 * the parameters it is given.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteSavedRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<DeleteSavedRecipeInteractor.Params, Unit>() {

    override suspend fun execute(parameters: Params) {
        repository.deleteSavedRecipe()
    }

    /**
     * Empty class with no fields, so callers pass nothing that affects the call.
     */
    class Params
}
