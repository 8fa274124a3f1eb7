/*
 * Generic Room DAO base that gives each entity DAO insert, update and an upsert built from the
 * two. The upsert first tries an insert that ignores conflicts, then updates the same item only
 * when that insert was skipped.
 */
package com.elnotor.data.local.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@StabilityInferred
abstract class BaseDao<T> {

    // Returns -1 when the row already exists (conflict ignored)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item: T): Long

    @Update
    abstract suspend fun update(item: T)

    /**
     * Upsert done in two statements: a new row is inserted, and an existing row is overwritten by
     * update, which matches on the primary key.
     */
    suspend fun insertOrUpdate(item: T) {
        val id = insert(item)
        if (id == -1L) update(item)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(items: List<T>)

    /**
     * Open so subclasses can override it; by default each item gets its own insert-then-update
     * call in list order.
     */
    open suspend fun insertOrUpdate(items: List<T>) {
        items.forEach { insertOrUpdate(it) }
    }
}
