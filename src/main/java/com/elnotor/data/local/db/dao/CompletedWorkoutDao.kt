/*
 * Room DAO for completed workout entities that adds a delete and a lookup by workout id.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.CompletedWorkoutEntity

@Dao
abstract class CompletedWorkoutDao: BaseDao<CompletedWorkoutEntity>() {

    abstract fun deleteByWorkoutId(workoutId: Long)

    abstract fun getByWorkoutId(workoutId: Long): ArrayList<CompletedWorkoutEntity>
}
