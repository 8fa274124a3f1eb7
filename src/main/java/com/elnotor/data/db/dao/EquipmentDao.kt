package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.EquipmentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Queries on the equipment table; the insert, update and delete methods come from BaseDao.
 */
@Dao
public abstract class EquipmentDao : BaseDao<EquipmentEntity>() {
    /**
     * The Flow emits a fresh list each time the equipment table changes, so collectors see later
     * writes.
     */
    @Query("SELECT * FROM equipment")
    public abstract fun observeAll(): Flow<List<EquipmentEntity>>

    @Query("SELECT * FROM equipment WHERE id=:id")
    public abstract fun observeById(id: Int): Flow<EquipmentEntity>

    @Query("SELECT * FROM equipment")
    public abstract suspend fun getAll(): List<EquipmentEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM equipment WHERE id=:id")
    public abstract suspend fun getById(id: Int): EquipmentEntity?

    @Query("SELECT * FROM equipment WHERE id in (:ids)")
    public abstract suspend fun getByIds(ids: List<Int>): List<EquipmentEntity>

    /**
     * Removes every row in equipment; other tables are not touched here.
     */
    @Query("DELETE FROM equipment")
    public abstract suspend fun deleteAll()
}
