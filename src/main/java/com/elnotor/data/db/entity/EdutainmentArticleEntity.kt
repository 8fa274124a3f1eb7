/*
 * Room row for an article, with a method that copies every column into the domain
 * EdutainmentArticle.
 */
package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import com.elnotor.domain.model.edutainment.EdutainmentArticle
import java.time.LocalDateTime

/**
 * The uuid alone is the primary key, so two rows can never share a uuid. The three dates are
 * nullable and stay null until they are set.
 */
@Entity(primaryKeys = ["uuid"])
@TypeConverters
data class EdutainmentArticleEntity(
    val uuid: String,
    val preview: String,
    val title: String,
    val tag: String,
    val triggerName: String?,
    val openDate: LocalDateTime?,
    val lastShownDateTime: LocalDateTime?,
    val addedDate: LocalDateTime?,
    val isFullyRead: Boolean
) {
    /**
     * This is a plain field-for-field copy with no conversion.
     */
    fun toEdutainmentArticle(): EdutainmentArticle {
        return EdutainmentArticle(
            uuid = uuid,
            preview = preview,
            title = title,
            tag = tag,
            triggerName = triggerName,
            openDate = openDate,
            lastShownDateTime = lastShownDateTime,
            addedDate = addedDate,
            isFullyRead = isFullyRead
        )
    }
}
