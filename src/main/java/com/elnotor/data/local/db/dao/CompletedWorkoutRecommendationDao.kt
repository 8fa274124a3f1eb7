/*
 * Room DAO for recommendation rows linked to a completed workout, adding lookup and removal by
 * workout id to BaseDao's insert and upsert helpers. Both queries filter on the completed-workout
 * column, not on the row's own key.
 */
package com.elnotor.data.local.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity

@StabilityInferred
@Dao
abstract class CompletedWorkoutRecommendationDao :
    BaseDao<CompletedWorkoutRecommendationEntity>() {

    @Query(
        """
        SELECT * 
        FROM ${CompletedWorkoutRecommendationEntity.TABLE_NAME}
        WHERE ${CompletedWorkoutRecommendationEntity.Fields.COMPLETED_WORKOUT_ID} = :workoutId
    """
    )
    /**
     * Returns every recommendation stored for that workout, or an empty list when there are none.
     */
    abstract fun getByWorkoutId(workoutId: Long): ArrayList<CompletedWorkoutRecommendationEntity>

    @Query(
        """
        DELETE FROM ${CompletedWorkoutRecommendationEntity.TABLE_NAME} 
        WHERE ${CompletedWorkoutRecommendationEntity.Fields.COMPLETED_WORKOUT_ID} = :workoutId
    """
    )
    /**
     * Removes all recommendations whose completed-workout id matches, which may be several rows,
     * not one row by primary key.
     */
    abstract fun deleteById(workoutId: Long)
}
