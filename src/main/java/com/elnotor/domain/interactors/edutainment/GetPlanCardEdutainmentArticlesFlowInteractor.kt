package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.repository.EdutainmentRepository
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The plan card articles read after [minAddedDateTime], following later changes. Without a
 * bound, every read article.
 */
class GetPlanCardEdutainmentArticlesFlowInteractor(
    private val repository: EdutainmentRepository
) {
    operator fun invoke(minAddedDateTime: LocalDateTime = ALL_ARTICLES_SINCE): Flow<List<EdutainmentArticle>> =
        repository.getArticlesFlowForPlanCard(minAddedDateTime)

    companion object {
        private val ALL_ARTICLES_SINCE: LocalDateTime = LocalDateTime.of(1970, 1, 1, 0, 0)
    }
}
