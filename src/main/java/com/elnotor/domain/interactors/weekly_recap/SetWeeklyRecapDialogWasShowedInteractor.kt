/*
 * Marks the weekly recap dialog as shown by saving the start date of the current recap period
 * through the repository.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository

class SetWeeklyRecapDialogWasShowedInteractor(
    private val repository: ProgressSectionRepository,
    private val getWeeklyRecapDatesInteractor: GetWeeklyRecapDatesInteractor,
) {
    suspend operator fun invoke() {
        repository.saveWeeklyRecapShowed(getWeeklyRecapDatesInteractor().first)
    }
}
