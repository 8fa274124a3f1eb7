package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity

@Dao
abstract class WorkoutRecommendationWorkoutJoinDao : BaseDao<WorkoutRecommendationWorkoutJoinEntity>() {

    /**
     * Deletes the rows dated strictly before previousDate.
     */
    abstract suspend fun findByRecommendationId(previousDate: Long)

    /**
     * Deletes the 'changed_workout' rows of the date.
     */
    abstract suspend fun findByJoinId(date: Long)

    /**
     * Deletes every row.
     */
    abstract suspend fun getAllJoins()

    /**
     * The row with exactly this date, hash and equipment hash, or null when none matches.
     */
    abstract suspend fun getJoinsInRange(date: Long, hash: String, equipHash: String): WorkoutRecommendationWorkoutJoinEntity?
}
