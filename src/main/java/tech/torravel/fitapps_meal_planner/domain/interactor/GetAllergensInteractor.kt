/*
 * Loads allergens from the repository's API service and converts the response into a list of
 * domain Allergen objects through an AllergenMapper.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.AllergenMapper
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

class GetAllergensInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<List<Allergen>>() {

    /**
     * The mapper is created once per interactor and reused on every execute call.
     */
    private val mapper = AllergenMapper()

    override suspend fun execute(): List<Allergen> {
        return mapper.map(repository.apiService.getAllergens())
    }
}
