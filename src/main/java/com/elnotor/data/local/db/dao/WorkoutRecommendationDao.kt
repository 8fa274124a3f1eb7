/*
 * Declares the DAO for workout recommendations on top of BaseDao, with lookups by day, by an
 * earlier-day bound and by id, plus a clear-all.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.WorkoutRecommendationEntity

@Dao
abstract class WorkoutRecommendationDao : BaseDao<WorkoutRecommendationEntity>() {

    abstract suspend fun getForDay(day: Long): List<WorkoutRecommendationEntity>

    abstract suspend fun getRecent(fromDay: Long): List<WorkoutRecommendationEntity>

    abstract suspend fun getPage(beforeDay: Long): List<WorkoutRecommendationEntity>

    abstract suspend fun getById(id: Long): WorkoutRecommendationEntity?

    abstract fun deleteAllRecommendations()
}
