package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

/**
 * The meals stored for one day, as the last sync of that day left them.
 */
class GetUserPlannedMealsByDateInteractor(
    private val repository: MealPlannerRepository,
) : Interactor<LocalDate, List<UserPlannedMeals>>() {

    override suspend fun execute(params: LocalDate): List<UserPlannedMeals> =
        repository.getUserPlannedMealsByDate(params)
}
