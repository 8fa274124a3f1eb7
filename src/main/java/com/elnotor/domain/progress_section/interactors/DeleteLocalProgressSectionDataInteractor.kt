package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.progress_section.ProgressSectionRepository

/**
 * Wipes the progress section's local data, as on account deletion.
 */
class DeleteLocalProgressSectionDataInteractor(
    private val progressSectionRepository: ProgressSectionRepository
) {
    suspend operator fun invoke() = progressSectionRepository.deleteLocalData()
}
