package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity

@Dao
abstract class WorkoutRecommendationWorkoutJoinDao : BaseDao<WorkoutRecommendationWorkoutJoinEntity>() {

    abstract suspend fun findByRecommendationId(recommendationId: Long): WorkoutRecommendationWorkoutJoinEntity?

    abstract suspend fun findByJoinId(joinId: Long): WorkoutRecommendationWorkoutJoinEntity?

    abstract suspend fun getAllJoins(): List<WorkoutRecommendationWorkoutJoinEntity>

    /**
     * The range bounds are strings, unlike the Long workout day, so callers must pass both in
     * matching form. No match yields an empty list.
     */
    abstract suspend fun getJoinsInRange(workoutDay: Long, startDate: String, endDate: String): List<WorkoutRecommendationWorkoutJoinEntity>
}
