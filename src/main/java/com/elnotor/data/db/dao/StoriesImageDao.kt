package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.elnotor.data.db.entity.StoriesImageEntity

@Dao
abstract class StoriesImageDao : BaseDao<StoriesImageEntity>() {

    abstract suspend fun getCount(): Int

    abstract suspend fun getAll(): List<StoriesImageEntity>

    abstract suspend fun getById(id: Int): StoriesImageEntity?

    abstract suspend fun getByCategory(category: String): List<StoriesImageEntity>

    /**
     * One random image of the category whose phrase is in phrases, or null when none matches.
     */
    abstract suspend fun getRandomByCategoryAndPhrases(category: String, phrases: ArrayList<String>): StoriesImageEntity?

    abstract fun deleteAll()


    /**
     * Deleting first means rows missing from the list are gone afterwards. An empty list leaves
     * the table empty.
     */
    @Transaction
    open suspend fun replaceAll(list: List<StoriesImageEntity>) {
        deleteAll()
        insertOrUpdateAll(list)
    }
}
