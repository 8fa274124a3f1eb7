/*
 * Clears the weekly recap by passing null to ProgressSectionRepository.saveWeeklyRecap and returns
 * what that call returns.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository

class ClearWeeklyRecapInteractor(
    private val repository: ProgressSectionRepository,
) {
    /**
     * Drops the stored recap (debug menu).
     */
    suspend operator fun invoke() = repository.saveWeeklyRecap(null)
}
