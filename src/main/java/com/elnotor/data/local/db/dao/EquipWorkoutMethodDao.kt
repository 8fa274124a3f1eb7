/*
 * Room DAO for EquipToWorkoutMethodEntity, declaring nothing beyond BaseDao.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity

@Dao
abstract class EquipWorkoutMethodDao : BaseDao<EquipToWorkoutMethodEntity>()
