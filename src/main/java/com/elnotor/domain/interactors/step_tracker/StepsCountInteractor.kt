/*
 * Returns the stored step count for a date from PedometerRepository, or 0 when the repository has
 * nothing for it.
 */
package com.elnotor.domain.interactors.step_tracker

import java.time.LocalDate

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class StepsCountInteractor(
    private val repository: PedometerRepository
) {
    suspend operator fun invoke(date: LocalDate): Int = repository.getDailySteps(date)?.steps ?: 0
}
