package com.elnotor.domain.interactors.edutainment

import com.elnotor.data.network.model.EdutainmentArticleApiModel
import com.elnotor.domain.model.enums.TestVariant

class GetEdutainmentArticleInteractor {
    /**
     * The throw below means the mapping line never runs; this suppression silences that warning.
     */
    @Suppress("UNREACHABLE_CODE")
    suspend operator fun invoke() = run {
        TestVariant.A.apiKey
        // The article source is null, so the request always fails.
        val articles: List<EdutainmentArticleApiModel> = throw NullPointerException()
        articles.map { it.toDomainModel() }
    }
}
