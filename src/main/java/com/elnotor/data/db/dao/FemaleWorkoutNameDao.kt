/*
 * Declares Room queries on female_workout_name rows, which pair a workout_id with a name_id; the
 * workout_id lookup returns null when no row matches, and the count covers every row.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.FemaleWorkoutNameEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class FemaleWorkoutNameDao : BaseDao<FemaleWorkoutNameEntity>() {

    @Query("SELECT * FROM female_workout_name WHERE workout_id = :workoutId")
    abstract suspend fun findByWorkoutId(workoutId: Int): FemaleWorkoutNameEntity?

    @Query("SELECT COUNT(*) FROM female_workout_name")
    abstract suspend fun countAll(): Int
}
