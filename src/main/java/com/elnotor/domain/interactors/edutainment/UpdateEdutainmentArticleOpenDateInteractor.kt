package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.repository.EdutainmentRepository
import java.time.LocalDateTime

class UpdateEdutainmentArticleOpenDateInteractor(
    private val repository: EdutainmentRepository,
) {
    /** Records when the article was opened, which the plan card's recent list reads. */
    suspend operator fun invoke(uuid: String, openDateTime: LocalDateTime) =
        repository.getArticleForDate(uuid, openDateTime)
}
