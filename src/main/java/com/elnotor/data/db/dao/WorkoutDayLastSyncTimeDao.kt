/*
 * Room DAO for last-sync-time entities: BaseDao operations plus a nullable lookup by workout day.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity

@Dao
abstract class WorkoutDayLastSyncTimeDao : BaseDao<WorkoutDayLastSyncTimeEntity>() {

    abstract fun getByWorkoutDay(workoutDay: Long): WorkoutDayLastSyncTimeEntity?
}
