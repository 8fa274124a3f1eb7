package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * Drops the stored meal plan, so that the next sync of a day fetches it again under the new
 * settings.
 */
class ResetMealPlanInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {

    override suspend fun execute() {
        repository.database.userPlannedMealsDao().deleteAll()
    }
}
