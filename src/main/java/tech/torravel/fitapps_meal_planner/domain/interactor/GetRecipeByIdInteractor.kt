package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail

/**
 * The recipe with its ingredients and cooking steps, by id, from the server.
 */
class GetRecipeByIdInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<Int, RecipeDetail>() {

    override suspend fun execute(params: Int): RecipeDetail = repository.getRecipeById(params)
}
