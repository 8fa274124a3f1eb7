/*
 * Declares a suspending invoke operator that takes a start date and an end date and returns a list
 * of DailySteps.
 */
package com.elnotor.domain.interactors.step_tracker

import java.time.LocalDate

import kotlinx.coroutines.coroutineScope

import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetDailyStepsHistoryInteractor {
    suspend operator fun invoke(startDate: LocalDate, endDate: LocalDate): List<DailySteps> = coroutineScope {
        throw NotImplementedError()
    }
}
