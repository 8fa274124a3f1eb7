/*
 * Declares Room reads of the equipment table on top of BaseDao. The suspend methods run one-shot
 * queries and return lists or a nullable row. The two observe methods return Flows that Room
 * re-emits when the table changes.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.EquipmentEntity
import kotlinx.coroutines.flow.Flow

@Dao
public abstract class EquipmentDao : BaseDao<EquipmentEntity>() {
  @Query("SELECT * FROM `equipment`")
  public abstract suspend fun getAllEquipment(): List<EquipmentEntity>

  @Query("SELECT * FROM `equipment` WHERE id = :id")
  public abstract suspend fun getEquipmentById(id: Int): EquipmentEntity?

  @Query("SELECT * FROM `equipment`")
  public abstract suspend fun getEquipmentList(): List<EquipmentEntity>

  /**
   * An empty ids list gives IN (), which SQLite matches to no rows.
   */
  @Query("SELECT * FROM `equipment` WHERE id IN (:ids)")
  public abstract suspend fun getByIds(ids: List<Int>): List<EquipmentEntity>

  @Query("SELECT * FROM `equipment`")
  public abstract fun observeAllEquipment(): Flow<List<EquipmentEntity>>

  @Query("SELECT * FROM `equipment` WHERE exercise_type = :type")
  public abstract fun observeEquipmentByType(type: Int): Flow<List<EquipmentEntity>>
}
