/*
 * Generic base for Room DAOs in which subclasses supply the entity type and Room generates the
 * insert and update queries. Upserts go through the companion helpers: they first insert with the
 * IGNORE strategy, then update only the rows the insert skipped.
 */
package tech.torravel.fitapps_database_helper.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Suppress("UNUSED")
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item: T): Long

    open suspend fun insertOrUpdate(item: T) {
        insertOrUpdateItem(this, item)
    }

    @Update
    abstract suspend fun update(item: T)


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(items: List<T>): List<Long>

    open suspend fun insertOrUpdateAll(items: List<T>) {
        insertOrUpdateBatch(this, items)
    }

    @Update
    abstract suspend fun updateAll(items: ArrayList<T>)


    companion object {

        @JvmStatic
        suspend fun <T> insertOrUpdateItem(dao: BaseDao<T>, item: T) {
            val insert = dao.insert(item)
            // With IGNORE, Room returns -1 as the row id when a conflict skips the insert, so an
            // existing row is updated in place instead.
            if (insert == -1L) dao.update(item)
        }

        @JvmStatic
        suspend fun <T> insertOrUpdateBatch(dao: BaseDao<T>, data: List<T>) {
            val result: List<Long> = dao.insertAll(data)

            val updateList: ArrayList<T> = arrayListOf()
            // Insert results come back in the same order as the input list, so index i of result
            // matches data[i]. For example, results [5, -1, 7] queue only data[1] for update.
            result.forEachIndexed { index: Int, l: Long ->
                if (l == -1L) data[index]?.let { updateList.add(it) }
            }

            // updateAll is called even when no row conflicted, and then it gets an empty list.
            dao.updateAll(updateList)
        }
    }
}
