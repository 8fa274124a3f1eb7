/*
 * Room DAO over the user progress table, keyed and ordered by its date column. It offers a
 * date-range query, a newest-first query, a bulk insert that replaces any row whose key already
 * exists, and a method that clears the table.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elnotor.data.db.entity.UserProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserProgressDao {

    /**
     * Both bounds are inclusive, and rows come back in ascending date order.
     */
    @Query("SELECT * " +
        "FROM ${TableName.USER_PROGRESS} " +
        "WHERE ${ColumnName.USER_PROGRESS_DATE} <= :end " +
        "AND ${ColumnName.USER_PROGRESS_DATE} >= :start " +
        "ORDER BY ${ColumnName.USER_PROGRESS_DATE}")
    abstract fun observeBetween(start: Long, end: Long): Flow<Int>

    @Query("SELECT * FROM ${TableName.USER_PROGRESS} WHERE ${ColumnName.USER_PROGRESS_DATE} = :id")
    abstract suspend fun getById(id: Long)

    /**
     * DESC puts the newest date first.
     */
    @Query("SELECT * FROM ${TableName.USER_PROGRESS} ORDER BY ${ColumnName.USER_PROGRESS_DATE} DESC")
    abstract suspend fun getLatest(): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(exercise: List<UserProgressEntity>)

    /**
     * Returns the number of rows removed, which is 0 when the table was already empty.
     */
    @Query("DELETE FROM ${TableName.USER_PROGRESS}")
    abstract suspend fun deleteAll(): Int
}
