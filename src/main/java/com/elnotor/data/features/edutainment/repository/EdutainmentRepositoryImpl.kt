/*
 * Keeps edutainment content in step across a remote API, a local article table and preference
 * slots. Each EdutainmentType selects one of two preference slots for the plan and one of two for
 * the resolved test variant. A plan is fetched for a variant, stored as a cache model in its slot,
 * and later rebuilt into a domain EdutainmentPlan. Articles are fetched either by a plan's UUIDs
 * or by a trigger key, stored as fresh unread entities, and read back as domain models in one-off
 * calls or Flows.
 */
package com.elnotor.data.features.edutainment.repository

import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.EdutainmentArticleEntity
import com.elnotor.data.features.edutainment.api.EdutainmentApiService
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentCategory
import com.elnotor.domain.model.edutainment.EdutainmentCategoryCacheModel
import com.elnotor.domain.model.edutainment.EdutainmentPlan
import com.elnotor.domain.model.edutainment.EdutainmentPlanCacheModel
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.TestVariant
import com.elnotor.domain.prefsmanagers.EdutainmentsPrefsManager
import com.elnotor.domain.repository.EdutainmentRepository
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

@Singleton
class EdutainmentRepositoryImpl @Inject constructor(
    private val database: PersistenceDatabase,
    private val apiService: EdutainmentApiService,
    private val prefsManager: EdutainmentsPrefsManager
) : EdutainmentRepository {

    override suspend fun getArticleByUuid(uuid: String) {
        database.edutainmentDao().getById(uuid)
    }

    /**
     * Returns null when the chosen slot holds nothing; otherwise each of the three categories is
     * copied field by field from the cache model into a domain category.
     */
    override suspend fun getCachedEdutainmentPlan(type: EdutainmentType): EdutainmentPlan? {
        val planCache = when (type) {
            EdutainmentType.CONTENT -> prefsManager.edutainmentPlan.get()
            EdutainmentType.TRIGGERS -> prefsManager.edutainmentTriggerPlan.get()
        } ?: return null

        return EdutainmentPlan(
            cohortUuid = planCache.cohortUuid,
            groupUuid = planCache.groupUuid,
            category1 = EdutainmentCategory(
                planCache.category1.uuid,
                planCache.category1.articleUuids
            ),
            category2 = EdutainmentCategory(
                planCache.category2.uuid,
                planCache.category2.articleUuids
            ),
            category3 = EdutainmentCategory(
                planCache.category3.uuid,
                planCache.category3.articleUuids
            )
        )
    }

    override suspend fun syncEdutainmentPlan(
        type: EdutainmentType,
        variant: TestVariant
    ) {
        // runCatching also catches the NullPointerException thrown by the non-null assertion when
        // the API returns null. The slot is overwritten only on success, so a failed sync leaves
        // the previously cached plan in place.
        runCatching {
            val response = apiService.getEdutainmentPlan(variant.apiKey)!!
            EdutainmentPlanCacheModel(
                cohortUuid = response.cohortUuid,
                groupUuid = response.groupUuid,
                category1 = EdutainmentCategoryCacheModel(response.category1.uuid, response.category1.articleUuids),
                category2 = EdutainmentCategoryCacheModel(response.category2.uuid, response.category2.articleUuids),
                category3 = EdutainmentCategoryCacheModel(response.category3.uuid, response.category3.articleUuids),
            )
        }.onSuccess { planCacheModel ->
            when (type) {
                EdutainmentType.CONTENT -> prefsManager.edutainmentPlan.set(planCacheModel)
                EdutainmentType.TRIGGERS -> prefsManager.edutainmentTriggerPlan.set(planCacheModel)
            }
        }.onFailure { exception ->
            // No plan for this variant on the server: drop the stored variant
            if (exception is HttpException && exception.code() == 404) {
                // This passes null through the variant setter for the same type's slot. Failures
                // other than a 404 leave both the plan and the stored variant unchanged.
                getArticlesByTypeAndVariant(type, null)
            }
        }
    }

    override suspend fun loadArticlesByPlan(
        plan: EdutainmentPlan,
        variant: TestVariant
    ) {
        // Category order is kept and duplicates are not removed, so a UUID listed in two
        // categories is requested twice.
        val uuids = plan.categories.flatMap { it.articleUuids }
        // Builds a JSON-style array of quoted IDs. For example, UUIDs a and b become ["a","b"],
        // and an empty plan becomes [].
        val joinedIds = uuids.joinToString(prefix = "[", postfix = "]") { "\"$it\"" }
        // This call is not wrapped in runCatching, unlike the trigger variant below, so API errors
        // reach the caller. The language is always "en".
        val articles = apiService.getArticlesByIds(
            contentfulIds = joinedIds,
            testVariant = variant.apiKey,
            language = "en"
        )
        // Plan articles get a null triggerName. Their read state, open date and shown time start
        // empty, and addedDate is stamped with the current local time.
        val articlesToDb = articles.map { articleDto ->
            EdutainmentArticleEntity(
                uuid = articleDto.uuid,
                preview = articleDto.preview,
                title = articleDto.title,
                tag = articleDto.tag,
                triggerName = null,
                openDate = null,
                lastShownDateTime = null,
                addedDate = LocalDateTime.now(),
                isFullyRead = false,
            )
        }
        database.edutainmentDao().insertAll(articlesToDb)
    }

    override suspend fun getArticlesByTypeAndVariant(
        type: EdutainmentType,
        variant: TestVariant?
    ) {
        // The variant is stored for the given type, and null clears it. getLastArticleByType reads
        // back the same slot.
        when (type) {
            EdutainmentType.CONTENT -> prefsManager.resolvedEdutainmentTestVariant.set(variant)
            EdutainmentType.TRIGGERS -> prefsManager.resolvedEdutainmentTriggerTestVariant.set(variant)
        }
    }

    override suspend fun getLastArticleByType(type: EdutainmentType): TestVariant? {
        return when (type) {
            EdutainmentType.CONTENT -> prefsManager.resolvedEdutainmentTestVariant.get()
            EdutainmentType.TRIGGERS -> prefsManager.resolvedEdutainmentTriggerTestVariant.get()
        }
    }

    override suspend fun getArticleForDate(
        uuid: String,
        time: LocalDateTime
    ) {
        database.edutainmentDao().updateReadAt(uuid, time)
    }

    override suspend fun loadArticlesByTrigger(
        trigger: EdutainmentTrigger,
        variant: TestVariant
    ) {
        // Any failure in the request or the mapping is swallowed by getOrNull, and nothing is
        // inserted. Each entity is tagged with the trigger key.
        runCatching {
            apiService.getArticles(
                testVariant = variant.apiKey,
                triggerName = trigger.key,
                language = "en"
            ).map { articleDto ->
                EdutainmentArticleEntity(
                    uuid = articleDto.uuid,
                    preview = articleDto.preview,
                    title = articleDto.title,
                    tag = articleDto.tag,
                    triggerName = trigger.key,
                    openDate = null,
                    lastShownDateTime = null,
                    addedDate = LocalDateTime.now(),
                    isFullyRead = false,
                )
            }
        }.getOrNull()?.let { database.edutainmentDao().insertAll(it) }
    }

    /**
     * Mapping is done entity by entity through toEdutainmentArticle, and the DAO's ordering is
     * kept.
     */
    override suspend fun getAllArticles(): List<EdutainmentArticle> {
        return database.edutainmentDao().getAll().map {
            it.toEdutainmentArticle()
        }
    }

    /**
     * The cutoff is passed to observeSince, and each list the DAO emits is remapped to domain
     * models.
     */
    override fun getArticlesFlowForPlanCard(minAddedDateTime: LocalDateTime): Flow<List<EdutainmentArticle>> {
        return database.edutainmentDao().observeSince(minAddedDateTime).map { list ->
            list.map {
                it.toEdutainmentArticle()
            }
        }
    }

    /**
     * Each list emitted for the given UUIDs is remapped to domain models.
     */
    override fun getArticlesFlowByUuids(uuids: List<String>): Flow<List<EdutainmentArticle>> {
        return database.edutainmentDao().observeByCategories(
            uuids,
        ).map { list ->
            list.map { it.toEdutainmentArticle() }
        }
    }


    /**
     * Returns null when the DAO finds no row for the ID.
     */
    override suspend fun getArticleByConentfullId(uuid: String): EdutainmentArticle? {
        return database.edutainmentDao().getById(uuid)?.toEdutainmentArticle()
    }

    /**
     * The time is forwarded to the DAO's markRead for this UUID.
     */
    override suspend fun saveArticleShownDate(uuid: String, time: LocalDateTime) {
        database.edutainmentDao().markRead(uuid, time)
    }

    override suspend fun isDailyTipsArticlesLoaded(): Boolean {
        // Returns true when the table holds any article, whether it came from a plan or a trigger.
        return !database.edutainmentDao().isEmpty()
    }

    override suspend fun saveArticlesShownDates(
        list: ArrayList<String>,
        time: LocalDateTime
    ) {
        // The UUID list and the time are handed unchanged to the DAO's deleteExcept.
        database.edutainmentDao().deleteExcept(list, time)
    }

    override suspend fun hideArticle(uuid: String) {
        apiService.getArticle(uuid)
    }

    /**
     * Returns the API's string result directly. Exceptions from the call are not caught here.
     */
    override suspend fun getArticleHtml(uuid: String): String? = apiService.getArticle(uuid)

    override suspend fun markArticleFullyRead(uuid: String) {
        // Delegates to the DAO's markFullyRead for this UUID.
        database.edutainmentDao().markFullyRead(uuid)
    }
}
