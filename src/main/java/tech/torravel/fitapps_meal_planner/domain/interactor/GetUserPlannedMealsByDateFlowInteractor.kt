package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlow
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

/**
 * The meals stored for one day, emitted again whenever a sync or a change of plan rewrites them.
 * The flow reads the database, so collectors run it on [dispatcher].
 */
class GetUserPlannedMealsByDateFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlow<LocalDate, List<UserPlannedMeals>>() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun execute(params: LocalDate): Flow<List<UserPlannedMeals>> =
        repository.getUserPlannedMealsByDateFlow(params)
}
