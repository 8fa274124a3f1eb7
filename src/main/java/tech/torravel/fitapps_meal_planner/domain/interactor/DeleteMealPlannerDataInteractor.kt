/*
 * Erases all meal planner data: clears every shared preference, reloads the prefs manager's shared
 * flows, then clears all tables in the repository's database.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import androidx.core.content.edit
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class DeleteMealPlannerDataInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Unit>() {

    override suspend fun execute() {
        repository.prefsManager.run {
            prefs.edit {
                clear()
            }
            // Runs after the clear, so the flows reload from the emptied preferences.
            reloadSharedFlows()
        }
        repository.database.clearAllTables()
    }
}
