package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutRecommendationEntity

@Dao
abstract class WorkoutRecommendationDao : BaseDao<WorkoutRecommendationEntity>() {

    /**
     * Each single-row lookup returns null when no recommendation matches the given workout day.
     */
    abstract suspend fun findByWorkoutDay(workoutDay: Long): WorkoutRecommendationEntity?

    abstract suspend fun findLatestByDay(workoutDay: Long): WorkoutRecommendationEntity?

    abstract suspend fun findNextByDay(workoutDay: Long): WorkoutRecommendationEntity?

    abstract suspend fun getAllRecommendations(): List<WorkoutRecommendationEntity>

    abstract suspend fun deleteByWorkoutDay(workoutDay: Long)
}
