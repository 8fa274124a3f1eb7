/*
 * Room DAO for workout completion records that adds suspend reads of every row or of rows between
 * two bounds, and a full delete.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.WorkoutCompletionEntity

@Dao
abstract class WorkoutCompletionDao: BaseDao<WorkoutCompletionEntity>() {
    abstract suspend fun getAll(): List<WorkoutCompletionEntity>

    abstract suspend fun getBetween(from: Long, to: Long): List<WorkoutCompletionEntity>

    abstract suspend fun deleteAll()
}
