/*
 * Declares the DAO for female workout recommendation names, adding to BaseDao's shared operations
 * a suspend lookup of one entity by LocalDate, which returns null when none is found.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.FemaleWorkoutRecommendationNameEntity
import java.time.LocalDate
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class FemaleWorkoutRecommendationNameDao : BaseDao<FemaleWorkoutRecommendationNameEntity>() {

    abstract suspend fun findByDate(date: LocalDate): FemaleWorkoutRecommendationNameEntity?

}
