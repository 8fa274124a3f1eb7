/*
 * Declares Room queries over completed_workout and inherits the shared write methods from BaseDao.
 * observeAll emits the whole table, newest created_at first, and emits again after each change,
 * while the suspend queries read once.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.elnotor.data.db.entity.CompletedWorkoutEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CompletedWorkoutsDao : BaseDao<CompletedWorkoutEntity>() {

    @Query("SELECT * FROM completed_workout ORDER BY created_at DESC")
    abstract fun observeAll(): Flow<List<CompletedWorkoutEntity>>

    /**
     * BETWEEN includes both ends, so a row whose created_at equals startDate or endDate is
     * returned.
     */
    @Query("SELECT * FROM completed_workout WHERE created_at BETWEEN :startDate AND :endDate")
    abstract suspend fun getInDateRange(
        startDate: Long,
        endDate: Long
    ): List<CompletedWorkoutEntity>

    /**
     * A limit of 3 returns the three newest rows by created_at, or fewer if the table holds fewer.
     */
    @Query("SELECT * FROM completed_workout ORDER BY created_at DESC LIMIT :limit")
    abstract suspend fun getRecent(limit: Int): List<CompletedWorkoutEntity>

    /** Removes the row with the entity's workoutId and createdAt. */
    @Delete
    abstract suspend fun delete(entity: CompletedWorkoutEntity)


}
