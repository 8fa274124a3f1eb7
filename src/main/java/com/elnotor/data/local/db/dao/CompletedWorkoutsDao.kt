/*
 * Room DAO over CompletedWorkoutEntity that adds two suspend list reads on top of BaseDao.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.CompletedWorkoutEntity

@Dao
abstract class CompletedWorkoutsDao : BaseDao<CompletedWorkoutEntity>() {

    abstract suspend fun getByTimeRange(startTime: Long, endTime: Long): List<CompletedWorkoutEntity>

    abstract suspend fun getLast(count: Int): List<CompletedWorkoutEntity>
}
