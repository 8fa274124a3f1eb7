package com.elnotor.domain.model.edutainment

import java.io.Serializable
import java.time.LocalDateTime

/**
 * One edutainment article as the local cache holds it. The contentful id [uuid] identifies it;
 * [preview] is its image, [tag] its category label.
 */
data class EdutainmentArticle(
    val uuid: String,
    val preview: String,
    val title: String,
    val tag: String,
    val triggerName: String?,
    val openDate: LocalDateTime?,
    val lastShownDateTime: LocalDateTime?,
    val addedDate: LocalDateTime?,
    val isFullyRead: Boolean,
) : Serializable {
    val id: String get() = uuid
    val contentfulId: String get() = uuid
    val category: String get() = tag
    val imageUrl: String get() = preview
    val isCompleted: Boolean get() = isFullyRead
    val shownDate: LocalDateTime? get() = lastShownDateTime

    /** When the article became available: the time it was added to the cache. */
    val availableDate: LocalDateTime? get() = addedDate

    companion object {
        /** A sample article for Compose previews. */
        val MOCK = EdutainmentArticle(
            uuid = "mock_article",
            preview = "",
            title = "Article",
            tag = "nutrition",
            triggerName = null,
            openDate = null,
            lastShownDateTime = null,
            addedDate = null,
            isFullyRead = false,
        )
    }
}
