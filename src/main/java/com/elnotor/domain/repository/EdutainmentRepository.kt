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
    /**
     * Loads the articles of [type]'s plan into the local store.
     */
    suspend fun getArticlesForPlan(
        type: EdutainmentPlan,
        planTestVariant: TestVariant
    ) = loadArticlesByPlan(type, planTestVariant)
    suspend fun getArticleForDate(uuid: String, time: LocalDateTime)
    /**
     * Every stored article.
     */
    suspend fun getLastViewedArticles(): List<EdutainmentArticle> = getAllArticles()
    suspend fun getArticlesForTrigger(
        trigger: EdutainmentTrigger,
        planTestVariant: TestVariant
    ) = loadArticlesByTrigger(trigger, planTestVariant)
    suspend fun syncPlanCardArticles(trigger: EdutainmentTrigger, variant: TestVariant) =
        loadArticlesByTrigger(trigger, variant)
    /**
     * Fetches [type]'s plan for the variant and caches it.
     */
    suspend fun getArticlesForVariant(
        type: EdutainmentType,
        planTestVariant: TestVariant
    ) = syncEdutainmentPlan(type, planTestVariant)
    /**
     * The cached plan of [type], or null when none is cached.
     */
    suspend fun getArticlesByType(type: EdutainmentType): EdutainmentPlan? = getCachedEdutainmentPlan(type)
    /**
     * The test variant stored for [type] by getArticlesByTypeAndVariant.
     */
    suspend fun getLastArticleByType(type: EdutainmentType): TestVariant?
    /**
     * Stores [variant] as [type]'s test variant; null clears it.
     */
    suspend fun getArticlesByTypeAndVariant(type: EdutainmentType, variant: TestVariant?)
    suspend fun getArticleByUuid(uuid: String)

    fun getArticlesFlowForPlanCard(minAddedDateTime: LocalDateTime): Flow<List<EdutainmentArticle>>
    fun getArticlesFlowByUuids(uuids: List<String>): Flow<List<EdutainmentArticle>>

    // User interactions
    suspend fun saveArticleShownDate(uuid: String, time: LocalDateTime)
    /**
     * One date is stored for every article in the list.
     */
    suspend fun saveArticlesShownDates(list: ArrayList<String>, time: LocalDateTime)
    suspend fun saveArticlesShownDates(uuids: List<String>, time: LocalDateTime) =
        saveArticlesShownDates(ArrayList(uuids), time)
    suspend fun hideArticle(uuid: String)
    /** The article's body as HTML, fetched from the backend; null when it sends none. */
    suspend fun getArticleHtml(uuid: String): String?
    suspend fun markArticleFullyRead(uuid: String)

    // Maintenance
    /**
     * Whether the daily tips articles are already in the local store.
     */
    suspend fun clearArticles(): Boolean = isDailyTipsArticlesLoaded()

    suspend fun getCachedEdutainmentPlan(type: EdutainmentType): EdutainmentPlan?
    suspend fun syncEdutainmentPlan(type: EdutainmentType, variant: TestVariant)
    suspend fun loadArticlesByPlan(plan: EdutainmentPlan, variant: TestVariant)
    suspend fun loadArticlesByTrigger(trigger: EdutainmentTrigger, variant: TestVariant)
    suspend fun getAllArticles(): List<EdutainmentArticle>
    suspend fun getArticleByConentfullId(uuid: String): EdutainmentArticle?
    suspend fun isDailyTipsArticlesLoaded(): Boolean
}
