package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Fetches the diets from the server and stores them, unless the last sync is recent enough.
 */
class SyncDietsInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {

    override suspend fun execute() {
        repository.syncDiets()
    }
}
