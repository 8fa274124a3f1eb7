/*
 * Room DAO over DeferredWorkoutCompletionEntity with three suspend list reads: all rows, pending
 * ones, and a from/to range.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity

@Dao
abstract class DeferredWorkoutCompletionDao : BaseDao<DeferredWorkoutCompletionEntity>() {
    abstract suspend fun getAll(): List<DeferredWorkoutCompletionEntity>

    abstract suspend fun getPending(): List<DeferredWorkoutCompletionEntity>

    abstract suspend fun getInRange(from: Long, to: Long): List<DeferredWorkoutCompletionEntity>
}
