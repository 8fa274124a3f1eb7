/*
 * Declares an abstract Room DAO over FemaleWorkoutNameEntity rows with two suspending lookups: one
 * by integer id that may give null, and one listing every entity.
 */
package com.elnotor.data.local.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import com.elnotor.data.db.entity.FemaleWorkoutNameEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@StabilityInferred(parameter = 0)
@Dao
public abstract class FemaleWorkoutNameDao : BaseDao<FemaleWorkoutNameEntity>() {
  public abstract suspend fun getById(id: Int): FemaleWorkoutNameEntity?

  public abstract suspend fun getAll(): List<FemaleWorkoutNameEntity>
}
