/*
 * Room DAO over EdutainmentArticleEntity that mixes suspend one-shot reads and deletes with two
 * non-suspend methods returning Flow streams.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.EdutainmentArticleEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EdutainmentDao : BaseDao<EdutainmentArticleEntity>() {

    abstract suspend fun getAll(): List<EdutainmentArticleEntity>

    abstract suspend fun getById(id: String): EdutainmentArticleEntity?

    abstract fun observeByIds(ids: List<String>): Flow<List<EdutainmentArticleEntity>>

    /**
     * Flow of one nullable article, so an emitted value can be null.
     */
    abstract fun observeAfter(date: LocalDateTime): Flow<EdutainmentArticleEntity?>

    abstract suspend fun getLatest(): EdutainmentArticleEntity?

    abstract suspend fun getByCategory(category: String): List<EdutainmentArticleEntity>

    abstract suspend fun getByCategoryAfter(category: String, date: LocalDateTime): EdutainmentArticleEntity?

    abstract suspend fun deleteByIdsBefore(ids: ArrayList<String>, date: LocalDateTime)

    abstract suspend fun deleteByCategoryBefore(category: String, date: LocalDateTime)
}
