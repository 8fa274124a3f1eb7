/*
 * Room queries over edutainment_articles that set readAt or the is_fully_read flag, read articles
 * by id, by category or by read time, and prune or check the table. The Flow methods emit again
 * after each change to the table, while the suspend methods run once.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.EdutainmentArticleEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EdutainmentDao : BaseDao<EdutainmentArticleEntity>() {

    @Query(
        """ 
        UPDATE edutainment_articles
        SET readAt=:dateTime WHERE id=:id
    """
    )
    /**
     * A null id matches no row, since id = NULL is never true in SQL.
     */
    abstract suspend fun updateReadAt(
        id: String?,
        dateTime: LocalDateTime?
    )

    @Query("SELECT * FROM edutainment_articles WHERE category IN (:categories) ORDER BY readAt DESC")
    abstract fun observeByCategories(categories: List<String>): Flow<List<EdutainmentArticleEntity>>

    /**
     * Keeps only the rows whose id is in ids; with an empty list every row satisfies NOT IN and is
     * deleted.
     */
    @Query("DELETE FROM edutainment_articles WHERE id NOT IN (:ids)")
    abstract suspend fun deleteExcept(
        ids: ArrayList<String>,
        dateTime: LocalDateTime?
    )

    @Query("SELECT * FROM edutainment_articles WHERE id IS :id")
    abstract suspend fun getById(id: String): EdutainmentArticleEntity?

    @Query("UPDATE edutainment_articles SET readAt=:date WHERE id=:articleId")
    abstract suspend fun markRead(articleId: String, date: LocalDateTime)

    /**
     * The comparison is strict, so an article read exactly at dateTime is left out, and a NULL
     * readAt never matches.
     */
    @Query("SELECT * FROM edutainment_articles WHERE readAt > :dateTime")
    abstract fun observeSince(dateTime: LocalDateTime): Flow<List<EdutainmentArticleEntity>>

    @Query("SELECT * FROM edutainment_articles")
    abstract suspend fun getAll(): List<EdutainmentArticleEntity>

    /**
     * Matches on contentful_id, not on the id column that updateReadAt and markRead use.
     */
    @Query("UPDATE edutainment_articles SET is_fully_read = 1 WHERE contentful_id = :articleId")
    abstract suspend fun markFullyRead(articleId: String)

    /**
     * The inner count compared with 0 gives 1 for an empty table, which Room returns as true; any
     * row makes it false.
     */
    @Query("SELECT (SELECT COUNT(*) FROM edutainment_articles) == 0")
    abstract suspend fun isEmpty(): Boolean
}
