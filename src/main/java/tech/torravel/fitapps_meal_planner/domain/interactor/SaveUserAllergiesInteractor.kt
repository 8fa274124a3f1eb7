package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Stores the user's allergen ids on the server and in the cache; the repository clears the plan.
 */
class SaveUserAllergiesInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<List<String>, Unit>() {

    override suspend fun execute(params: List<String>) {
        repository.saveUserAllergens(params)
    }
}
