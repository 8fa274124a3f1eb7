/*
 * Declares a Room DAO for female workout recommendation names, inheriting BaseDao members and
 * adding a nullable lookup by main workout date.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity
import java.time.LocalDate
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class FemaleWorkoutRecommendationNameDao : BaseDao<FemaleWorkoutRecommendationNameEntity>() {
    abstract suspend fun getByMainWorkoutDate(date: LocalDate): FemaleWorkoutRecommendationNameEntity?
}
