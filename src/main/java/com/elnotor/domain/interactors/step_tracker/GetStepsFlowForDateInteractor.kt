/*
 * Turns the repository's per-date stream of stored step entities into a stream of domain
 * DailySteps, passing each emitted entity through DailyStepsMapper.
 */
package com.elnotor.domain.interactors.step_tracker

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetStepsFlowForDateInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper
) {
    suspend operator fun invoke(date: LocalDate): Flow<DailySteps?> {
        return repository.getDailyStepsFlow(date).map {
            // A null entity is passed on as null without calling the mapper, so collectors must
            // handle null emissions.
            it?.let { entity ->
                mapper.map(entity)
            }
        }
    }
}
