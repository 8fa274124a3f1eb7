package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.StoriesImageEntity

@Dao
abstract class StoriesImageDao : BaseDao<StoriesImageEntity>() {

    abstract suspend fun getAll(): List<StoriesImageEntity>

    abstract suspend fun getAllImages(): List<StoriesImageEntity>

    abstract suspend fun getById(id: Int): StoriesImageEntity?

    abstract suspend fun getByCategory(category: String): List<StoriesImageEntity>

    abstract suspend fun getByCategoryAndPhrases(category: String, phrases: ArrayList<String>): List<StoriesImageEntity>

    abstract fun deleteAll()


    /**
     * Deleting first means rows missing from the list are gone afterwards. An empty list leaves
     * the table empty.
     */
    open suspend fun replaceAll(list: List<StoriesImageEntity>) {
        deleteAll()
        insertOrUpdateAll(list)
    }
}
