package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository

/**
 * The article's HTML body; a missing body fails, so the screen shows its error state.
 */
class GetEdutainmentArticleHtmlInteractor(
    private val repository: EdutainmentRepository
) {
    suspend operator fun invoke(uuid: String): String =
        checkNotNull(repository.getArticleHtml(uuid)) { "No content for article $uuid" }
}
