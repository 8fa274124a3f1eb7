/*
 * Declares the DAO for recommendation-workout join rows on top of BaseDao, with a lookup by day,
 * recommendation type and a second date string that may yield null.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity

@Dao
abstract class WorkoutRecommendationWorkoutJoinDao : BaseDao<WorkoutRecommendationWorkoutJoinEntity>() {
    abstract suspend fun getAllJoins()

    abstract suspend fun getJoinsForDay(day: Long)

    abstract suspend fun getByKeys(day: Long, recommendationType: String,  anotherDate: String): WorkoutRecommendationWorkoutJoinEntity?

    abstract suspend fun getByRecommendation(dayId: Long)
}
