/*
 * Exposes a flow of one day's pedometer record, converting each emitted entity to the domain model
 * as the repository emits it.
 */
package com.elnotor.domain.interactors.user

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class StepsFlowInteractor(
    private val repository: PedometerRepository,
    private val dailyStepsMapper: DailyStepsMapper
) : Interactor<LocalDate, Flow<DailySteps?>>() {
    override suspend fun execute(date: LocalDate): Flow<DailySteps?> =
        repository.observeDailySteps(date = date).map { entity ->
            entity?.let(dailyStepsMapper::mapToDomain)
        }
}
