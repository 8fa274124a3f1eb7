/*
 * Exposes today's daily-steps record as a flow of domain models, mapping each repository entity
 * and passing null emissions through unchanged.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetDailyStepsFlowInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : InteractorWithoutParams<Flow<DailySteps?>>() {
    override suspend fun execute(): Flow<DailySteps?> {
        // The date is read once when execute runs, so the flow keeps tracking that day even after
        // midnight.
        val entityFlow = repository.getDailyStepsFlow(LocalDate.now())
        return flow {
            entityFlow.collect { entity ->
                emit(entity?.let { mapper.map(it) })
            }
        }
    }
}
