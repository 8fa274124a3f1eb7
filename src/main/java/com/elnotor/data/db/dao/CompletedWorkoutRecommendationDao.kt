/*
 * Room DAO that reads and deletes completed workout recommendation rows by their workout_id
 * column.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity

@Dao
abstract class CompletedWorkoutRecommendationDao: BaseDao<CompletedWorkoutRecommendationEntity>() {

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM completed_workout_recommendation_table WHERE workout_id = :workoutId")
    abstract fun deleteByWorkoutId(workoutId: Long)

    /**
     * An id with no rows yields an empty list.
     */
    @Query("SELECT * FROM completed_workout_recommendation_table WHERE workout_id = :workoutId")
    abstract fun getByWorkoutId(workoutId: Long): ArrayList<CompletedWorkoutRecommendationEntity>
}
