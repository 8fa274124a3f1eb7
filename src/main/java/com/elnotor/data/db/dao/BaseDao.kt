package com.elnotor.data.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: T): Long

    /**
     * Conflicts replace the row; SQLite deletes and reinserts it, unlike insertOrUpdate's in-place
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(entities: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun update(entity: T)

    // Insert is ignored on conflict and returns -1, in which case the existing row is updated
    @Transaction
    open suspend fun insertOrUpdate(entity: T) {
        val id = insert(entity)
        if (id == -1L) {
            update(entity)
        }
    }

    /**
     * One transaction wraps the loop, so a failure on any entity rolls back the whole list.
     */
    @Transaction
    open suspend fun insertOrUpdateAll(entities: List<T>) {
        insertOrUpdateEach(this, entities)
    }

    companion object {
        // The body of insertOrUpdateAll, static so that the generated DAOs can run it inside
        // their own transaction (DaoCallDispatcher, ListDaoCallFunction).
        @JvmStatic
        suspend fun <T> insertOrUpdateEach(dao: BaseDao<T>, entities: List<T>) {
            entities.forEach { entity ->
                dao.insertOrUpdate(entity)
            }
        }
    }

}
