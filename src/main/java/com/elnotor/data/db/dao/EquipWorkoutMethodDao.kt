/*
 * Room DAO for EquipToWorkoutMethodEntity that adds nothing beyond the methods inherited from
 * BaseDao.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity

@Dao
abstract class EquipWorkoutMethodDao : BaseDao<EquipToWorkoutMethodEntity>()
