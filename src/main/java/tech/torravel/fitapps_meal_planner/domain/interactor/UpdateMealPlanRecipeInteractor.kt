package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Makes the recipe the first choice for its meal type on that day, here and on the server.
 */
class UpdateMealPlanRecipeInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<UpdateMealPlanRecipeInteractor.Params, Unit>() {

    override suspend fun execute(params: Params) {
        repository.updateMealPlanRecipe(params.date, params.mealType, params.recipeId)
    }

    data class Params(
        val date: LocalDate,
        val mealType: String,
        val recipeId: Int,
    )
}
