package com.elnotor.domain.repository

import com.elnotor.domain.model.edutainment.EdutainmentPlan
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.TestVariant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import com.elnotor.domain.model.edutainment.EdutainmentArticle

interface EdutainmentRepository {
    // Content operations
    suspend fun getArticlesForPlan(
        type: EdutainmentPlan,
        planTestVariant: TestVariant
    ): Result<List<EdutainmentArticle>>
    /**
     * Success holding null is distinct from failure; callers must handle both.
     */
    suspend fun getArticleForDate(uuid: String, date: LocalDateTime): Result<EdutainmentArticle?>
    /**
     * Articles are grouped per plan; a plan absent from the map has no entry at all.
     */
    suspend fun getLastViewedArticles(): Result<Map<EdutainmentPlan, List<EdutainmentArticle>>>
    suspend fun getArticlesForTrigger(
        trigger: EdutainmentTrigger,
        planTestVariant: TestVariant
    ): Result<List<EdutainmentArticle>>
    /**
     * Returns a nullable list without a Result wrapper, so null and empty are separate outcomes.
     */
    suspend fun getArticlesForVariant(
        type: EdutainmentType,
        planTestVariant: TestVariant
    ): List<EdutainmentArticle>?
    suspend fun getArticlesByType(type: EdutainmentType): List<EdutainmentArticle>?
    suspend fun getLastArticleByType(type: EdutainmentType): EdutainmentArticle?
    suspend fun getArticlesByTypeAndVariant(type: EdutainmentType, variant: TestVariant): List<EdutainmentArticle>
    /**
     * Nullable rather than Result, so callers cannot tell a missing article from other failures.
     */
    suspend fun getArticleByUuid(uuid: String): EdutainmentArticle?

    fun getArticlesFlowForPlanCard(date: LocalDateTime): Flow<List<EdutainmentArticle>>
    fun getArticlesFlowByUuids(uuids: List<String>): Flow<List<EdutainmentArticle>>

    // User interactions
    suspend fun saveArticleShownDate(uuid: String, date: LocalDateTime): Result<Unit>
    /**
     * One date is stored for every article in the list.
     */
    suspend fun saveArticlesShownDates(articles: ArrayList<EdutainmentArticle>, date: LocalDateTime): Result<Unit>
    suspend fun markArticleRead(uuid: String): Result<Unit>
    suspend fun hideArticle(uuid: String): Result<Unit>

    // Maintenance
    suspend fun clearArticles()
}
