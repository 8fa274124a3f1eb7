package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.repository.EdutainmentRepository

/**
 * The stored article with the given contentful id, or null.
 */
class GetEdutainmentArticleByContentfullIdInteractor(
    private val repository: EdutainmentRepository
) {
    suspend operator fun invoke(uuid: String): EdutainmentArticle? = repository.getArticleByConentfullId(uuid)
}
