package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository
import java.time.LocalDateTime

class SetArticleShownDateTimeIfPossibleInteractor(
    private val repository: EdutainmentRepository,
) {
    /**
     * Only the first showing is recorded: an unknown article, or one already shown, keeps its
     * date, so the plan card's window counts from when the article first appeared.
     */
    suspend operator fun invoke(uuid: String, dateTime: LocalDateTime) {
        val article = repository.getArticleByConentfullId(uuid) ?: return
        if (article.lastShownDateTime == null) repository.saveArticleShownDate(uuid, dateTime)
    }
}
