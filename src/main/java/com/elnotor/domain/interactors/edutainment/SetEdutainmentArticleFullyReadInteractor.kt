package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

class SetEdutainmentArticleFullyReadInteractor(
    private val repository: EdutainmentRepository,
) {
    /** Called when the reader scrolls to the article's end. */
    suspend operator fun invoke(uuid: String) = repository.markArticleFullyRead(uuid)
}
