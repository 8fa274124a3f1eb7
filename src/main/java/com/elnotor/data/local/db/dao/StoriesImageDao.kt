/*
 * Declares abstract data-access members for StoriesImageEntity on top of BaseDao, plus one
 * concrete method that runs clear and insertOrUpdateAll as a single @Transaction.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.elnotor.data.local.db.entity.StoriesImageEntity

@Dao
abstract class StoriesImageDao : BaseDao<StoriesImageEntity>() {
    abstract fun clear()

    abstract suspend fun getAll(): List<StoriesImageEntity>

    abstract suspend fun getById(id: Int): StoriesImageEntity?

    abstract suspend fun getLatest(): StoriesImageEntity?

    abstract suspend fun getByKey(key: String): StoriesImageEntity?

    abstract suspend fun getByKeyIn(key: String, keys: ArrayList<String>): StoriesImageEntity?

    @Transaction
    open suspend fun clearAndInsert(data: List<StoriesImageEntity>) {
        // clear runs before the insert so the rows just written from data are not removed; an
        // empty list still leaves the table cleared.
        clear()
        insertOrUpdateAll(data)
    }
}
