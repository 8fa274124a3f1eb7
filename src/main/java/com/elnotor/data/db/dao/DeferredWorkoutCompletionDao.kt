package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity

@Dao
abstract class DeferredWorkoutCompletionDao : BaseDao<DeferredWorkoutCompletionEntity>() {
    @Query("SELECT * FROM deferred_workout_completion")
    abstract suspend fun getAll(): List<DeferredWorkoutCompletionEntity>

    @Query("SELECT * FROM deferred_workout_completion WHERE start_time < :startDate OR start_time > :endDate")
    abstract suspend fun getBetweenDates(
        startDate: Long,
        endDate: Long
    ): List<DeferredWorkoutCompletionEntity>

    /**
     * Returns rows whose completionId is still NULL. Once a completion id is stored, a row no
     * longer appears here.
     */
    @Query("SELECT * FROM deferred_workout_completion WHERE completionId IS NULL")
    abstract suspend fun getPending(): List<DeferredWorkoutCompletionEntity>
}
