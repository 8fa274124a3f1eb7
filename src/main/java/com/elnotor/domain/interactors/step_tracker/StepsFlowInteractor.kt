/*
 * Turns one day's pedometer record into a flow of domain DailySteps values. execute takes the
 * date, gets that day's flow from PedometerRepository and runs each emission through
 * DailyStepsMapper.
 */
package com.elnotor.domain.interactors.step_tracker

import androidx.compose.runtime.internal.StabilityInferred
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@StabilityInferred(parameters = 0)
class StepsFlowInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper
) : Interactor<LocalDate, Flow<DailySteps?>>() {

    override suspend fun execute(date: LocalDate): Flow<DailySteps?> =
        repository.getDailyStepsFlow(date).map {
            // A null emission stays null, so the mapper only receives non-null records.
            it?.let(mapper::map)
        }

}
