package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

/**
 * Holds only the repository; this class declares no operations.
 */
class GetEdutainmentArticleHtmlInteractor(
    private val repository: EdutainmentRepository
)
