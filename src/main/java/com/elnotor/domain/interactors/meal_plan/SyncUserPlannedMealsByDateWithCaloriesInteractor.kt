/*
 * Reads the current user's meal-planner calorie target and passes it, with the given date, to the
 * meal-plan sync interactor.
 */
package com.elnotor.domain.interactors.meal_plan

import com.elnotor.domain.interactors.user.GetUserInteractor
import java.time.LocalDate
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor

class SyncUserPlannedMealsByDateWithCaloriesInteractor(
    private val syncUserPlannedMealsByDateInteractor: SyncUserPlannedMealsByDateInteractor,
    private val getUserInteractor: GetUserInteractor,
) {
    suspend operator fun invoke(date: LocalDate) {
        // Calories is null when there is no current user, and it is passed on unchanged instead of
        // stopping the sync.
        val calories = getUserInteractor.userRepository.getCurrentUser()?.mealPlannerCalories
        syncUserPlannedMealsByDateInteractor(
            SyncUserPlannedMealsByDateInteractor.Parameters(date, calories)
        )
    }
}
