/*
 * Delegates straight to the repository to report whether the weekly recap tutorial was already
 * shown.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository

class IsWeeklyRecapTutorialShownInteractor(private val repository: ProgressSectionRepository) {
    suspend operator fun invoke(): Boolean {
        return repository.isWeeklyRecapTutorialShown()
    }
}
