package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.progress_section.ProgressSectionRepository

/**
 * Its only dependency is the progress repository.
 */
class DeleteLocalProgressSectionDataInteractor(
    private val progressSectionRepository: ProgressSectionRepository
)
