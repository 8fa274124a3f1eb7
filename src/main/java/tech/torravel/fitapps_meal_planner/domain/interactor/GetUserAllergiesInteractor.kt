package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * The ids of the allergens the user has chosen, cached by the repository for a day.
 */
class GetUserAllergiesInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<List<String>>() {

    override suspend fun execute(): List<String> = repository.loadUserAllergens()
}
