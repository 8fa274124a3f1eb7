package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.WorkoutRecommendationEntity

@Dao
abstract class WorkoutRecommendationDao : BaseDao<WorkoutRecommendationEntity>() {

    /**
     * Every row for the date, in any category; an empty list means nothing is stored for it.
     */
    abstract suspend fun getAllRecommendations(date: Long): List<WorkoutRecommendationEntity>

    /**
     * The date's rows of category 'main', without the 'changed_workout' row.
     */
    abstract suspend fun findLatestByDay(date: Long): List<WorkoutRecommendationEntity>

    /**
     * Removes the date's 'changed_workout' rows.
     */
    abstract suspend fun findNextByDay(date: Long)

    /**
     * Removes the date's rows except the 'changed_workout' one.
     */
    abstract suspend fun deleteByWorkoutDay(date: Long)

    abstract suspend fun deleteAll()
}
