package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository

class SetWeeklyRecapTutorialShownInteractor(
    private val repository: ProgressSectionRepository
) {
    /** Writes the weekly recap tutorial flag that IsWeeklyRecapTutorialShownInteractor reads. */
    suspend operator fun invoke(shown: Boolean) = repository.updateSettings(shown)
}
