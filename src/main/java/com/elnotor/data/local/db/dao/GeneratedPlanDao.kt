/*
 * Room DAO whose getPlan returns one generated_plan row, or null when the table holds none.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.local.db.entity.GeneratedPlanEntity

@Dao
abstract class GeneratedPlanDao : BaseDao<GeneratedPlanEntity>() {
    @Query("SELECT * FROM generated_plan LIMIT 1")
    abstract suspend fun getPlan(): GeneratedPlanEntity?
}
