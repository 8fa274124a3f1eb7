package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity

@Dao
abstract class DeferredWorkoutCompletionDao : BaseDao<DeferredWorkoutCompletionEntity>() {
    /**
     * Half-open range on created_at: start is included and end is not.
     */
    @Query("SELECT * FROM workout_completion WHERE created_at >= :start AND created_at < :end")
    abstract suspend fun getBetweenDates(
        start: Long,
        end: Long
    ): List<DeferredWorkoutCompletionEntity>

    /**
     * Every stored completion waits to be sent until deleteAll clears the table.
     */
    @Query("SELECT * FROM workout_completion")
    abstract suspend fun getPending(): List<DeferredWorkoutCompletionEntity>

    @Query("DELETE FROM workout_completion")
    abstract suspend fun deleteAll()
}
