package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.progress_section.ProgressSectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ShowProgressSectionTabBadgeInteractor(
    private val repository: ProgressSectionRepository,
) {
    /**
     * Emits true while the user has not opened the progress section since it was highlighted.
     */
    operator fun invoke(): Flow<Boolean> = repository.getUpdates()
        .map { openedAfterHighlight -> openedAfterHighlight != true }
        .distinctUntilChanged()
}
