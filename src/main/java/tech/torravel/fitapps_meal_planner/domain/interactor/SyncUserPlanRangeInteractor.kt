package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Fetches the range of days the user's plan covers from the server and stores it.
 */
class SyncUserPlanRangeInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {

    override suspend fun execute() {
        repository.syncUserPlanRange()
    }
}
