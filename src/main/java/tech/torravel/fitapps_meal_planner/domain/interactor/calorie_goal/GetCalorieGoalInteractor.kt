package tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

/**
 * The user's daily calorie goal: the stored one while it is fresh, else the server's.
 */
class GetCalorieGoalInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Int>() {

    override suspend fun execute(): Int = repository.getCalorieGoal()
}
