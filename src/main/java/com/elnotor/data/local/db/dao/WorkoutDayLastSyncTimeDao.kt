/*
 * Declares the DAO for per-day last-sync records, found by one day value.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.WorkoutDayLastSyncTimeEntity

@Dao
abstract class WorkoutDayLastSyncTimeDao : BaseDao<WorkoutDayLastSyncTimeEntity>() {

    abstract fun getByDay(day: Long): WorkoutDayLastSyncTimeEntity?
}
