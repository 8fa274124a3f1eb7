/*
 * Picks one daily article per category of the content plan, saves the current time as those picks'
 * shown date, and then streams the stored articles for them. A missing plan, or a missing last
 * content article when that one is needed, ends the flow without emitting anything.
 */
package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.model.edutainment.EdutainmentArticle
import com.elnotor.domain.model.edutainment.EdutainmentArticlesSet
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.repository.EdutainmentRepository
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetDailyTipsEdutainmentArticlesFlowInteractor(
    private val repository: EdutainmentRepository
) {
    operator fun invoke(): Flow<EdutainmentArticlesSet?> = flow {
        val articlesByPlan = repository.getArticlesByType(EdutainmentType.CONTENT)
            ?: return@flow
        // When clearArticles returns false, the plan's articles are fetched with the last content
        // article before the picks are chosen.
        if (!repository.clearArticles()) {
            val articleListVariant = repository.getLastArticleByType(EdutainmentType.CONTENT)
                ?: return@flow
            repository.getArticlesForPlan(articlesByPlan, articleListVariant)
        }

        val articlesList = repository.getLastViewedArticles()
        val today = LocalDate.now()

        // Per category: keep undated or today's articles, dropping the category's first
        // article once it was shown on another day, then take the best one
        val todayArticles = articlesByPlan.categories.map { category ->
            val firstCategoryUuid = category.uuids.firstOrNull()
            // Uuids with no matching last viewed article are skipped. The sort favours an article
            // already shown today, so the same pick is kept that day. For example, A shown today
            // beats B never shown, and B beats C shown yesterday.
            category.uuids.mapNotNull { uuid ->
                articlesList.find { it.uuid == uuid }
                    ?.takeIf {
                        it.availableDate == null
                                ||
                                it.availableDate!!.toLocalDate() == today
                    }?.takeIf {
                        !(it.uuid == firstCategoryUuid
                                &&
                                it.shownDate != null
                                &&
                                it.shownDate!!.toLocalDate() != today)
                    }
            }.sortedWith(dayThenDateComparator)
        }.mapNotNull { it.firstOrNull() }

        val todayArticlesUuids = todayArticles.map { it.uuid }

        // Every pick gets the current time as its shown date, even one already shown earlier
        // today.
        repository.saveArticlesShownDates(
            todayArticlesUuids,
            LocalDateTime.now()
        )

        // Each emission is ordered by category first, then stably by available date. Undated
        // articles come first, and ties keep category order.
        emitAll(
            repository.getArticlesFlowByUuids(todayArticlesUuids)
                .map { articles ->
                    EdutainmentArticlesSet(
                        articles.sortedBy { todayArticlesUuids.indexOf(it.uuid) }
                            .sortedWith(dateComparator),
                        articlesByPlan
                    )
                }
        )
    }

    companion object {
        /**
         * Reversed so articles shown today sort ahead of all others.
         */
        private val dayComparator = compareBy<EdutainmentArticle> { it.shownDate?.toLocalDate() == LocalDate.now() }.reversed()
        val dateComparator = compareBy<EdutainmentArticle> { it.availableDate ?: LocalDateTime.MIN }
        /**
         * Ties are broken by shown date, oldest first. Never shown articles count as MIN and so
         * lead.
         */
        private val dayThenDateComparator = dayComparator then compareBy<EdutainmentArticle> { it.shownDate ?: LocalDateTime.MIN }
    }

}
