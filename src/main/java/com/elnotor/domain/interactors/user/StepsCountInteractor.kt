/*
 * Returns the step count stored for one calendar day, giving 0 when the pedometer repository has
 * no record for that date.
 */
package com.elnotor.domain.interactors.user

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class StepsCountInteractor(
    private val repository: PedometerRepository
) : Interactor<LocalDate, Int>() {
    override suspend fun execute(date: LocalDate): Int {
        val entity = repository.getDailySteps(date = date)
        return entity?.steps ?: 0
    }
}
