package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.utils.LocalDateRange

/**
 * The stored plan range as days, read when the flow is collected; null before the first sync.
 */
class GetMealPlanRangeFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorWithoutParams<Flow<LocalDateRange?>>() {

    override suspend fun execute(): Flow<LocalDateRange?> = flow {
        // Both ends are stored as ISO yyyy-MM-dd
        val range = repository.prefsManager.planRange?.let { (start, end) ->
            LocalDateRange(LocalDate.parse(start), LocalDate.parse(end))
        }
        emit(range)
    }
}
