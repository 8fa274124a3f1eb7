package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Fetches the meals planned for one day and stores them with their recipes. The plan version asked
 * for is the user's calorie target; null asks for the server's default.
 */
class SyncUserPlannedMealsByDateInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<SyncUserPlannedMealsByDateInteractor.Parameters, Unit>() {

    override suspend fun execute(params: Parameters) {
        repository.syncUserPlansByDate(params.date, params.calories)
    }

    data class Parameters(
        val date: LocalDate,
        val calories: Long?,
    )
}
