package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.progress_section.ProgressSectionRepository

class HideProgressSectionTabBadgeInteractor(
    private val repository: ProgressSectionRepository,
) {
    /**
     * Records that the user opened the progress section, which takes the badge off its tab.
     */
    suspend operator fun invoke() = repository.setUserOpenedProgressSectionAfterHighlight(true)
}
