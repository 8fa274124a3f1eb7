/*
 * Declares Room queries for equipment rows on top of BaseDao; Room generates their implementation.
 * Methods returning Flow keep emitting as the tables change, while the suspend methods read once.
 * Two of the queries join through equip_workout_method_join to keep only equipment linked to one
 * workout method id.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.EquipmentEntity
import kotlinx.coroutines.flow.Flow

@Dao
public abstract class EquipmentDao : BaseDao<EquipmentEntity>() {
    /**
     * Emits the current list when collected and emits again after each write to the queried table.
     */
    @Query("SELECT * FROM equipment")
    public abstract fun observeAll(): Flow<List<EquipmentEntity>>

    /**
     * Selected equipment linked to the workout method with this id; re-emits on every change.
     */
    @Query("""
        SELECT * FROM equipments
        INNER JOIN equip_workout_method_join
        ON equipments.id=equip_workout_method_join.equip_id
        WHERE equip_workout_method_join.workout_method_id=:id
        AND is_selected = 1
        """)
    public abstract fun observeById(id: Int): Flow<List<EquipmentEntity>>

    @Query("SELECT * FROM equipment")
    public abstract suspend fun getAll(): List<EquipmentEntity>

    /**
     * Every equipment linked to the workout method with this id.
     */
    @Query("""
        SELECT * FROM equipments
        INNER JOIN equip_workout_method_join
        ON equipments.id=equip_workout_method_join.equip_id
        WHERE equip_workout_method_join.workout_method_id=:id
        """)
    public abstract suspend fun getById(id: Int): List<EquipmentEntity>

    /**
     * Room expands the list into one placeholder per id. Duplicate ids still match each row once.
     */
    @Query("SELECT * FROM equipment WHERE id in (:ids)")
    public abstract suspend fun getByIds(ids: List<Int>): List<EquipmentEntity>

    /**
     * Only rows whose is_selected column is 1 are returned; the workout method is not considered.
     */
    @Query("SELECT * FROM equipments WHERE is_selected=1")
    public abstract suspend fun getSelected(): List<EquipmentEntity>
}
