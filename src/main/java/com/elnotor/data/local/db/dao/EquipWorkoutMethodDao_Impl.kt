/*
 * Implements EquipWorkoutMethodDao for the equip_workout_method_join table, whose rows are pairs
 * of equip_id and workout_method_id. init builds the statement adapters from the database once.
 * insert and update each run a single adapter call inside a Callable handed to CoroutinesRoom.c.
 * That call is bracketed by __db.c() and a finally that calls __db.n().
 */
package com.elnotor.data.local.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import java.util.concurrent.Callable

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION", "REDUNDANT_NULLABLE")
class EquipWorkoutMethodDao_Impl(database: PersistenceDatabase) : EquipWorkoutMethodDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfEquipToWorkoutMethodEntity:
      EntityInsertionAdapter<EquipToWorkoutMethodEntity>

  private val __deletionOrUpdateAdapterOfEquipToWorkoutMethodEntity:
      EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>
  init {
    this.__db = database
    this.__insertionAdapterOfEquipToWorkoutMethodEntity = object :
        EntityInsertionAdapter<EquipToWorkoutMethodEntity>(database) {
      // With OR IGNORE, a pair that breaks a constraint is skipped without an error, and d()
      // supplies indices 1 and 2 in the order of the column list.
      protected override fun b(): String =
          "INSERT OR IGNORE INTO `equip_workout_method_join` (`equip_id`,`workout_method_id`) VALUES (?,?)"

      protected override fun d(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        statement.o0(1, entity.equipId.toLong())
        statement.o0(2, entity.workoutMethodId.toLong())
      }
    }
    // The delete adapter is built but never kept.
    (object : EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>(database) {
      // Keyed on both columns, so only the exact equip_id and workout_method_id pair matches.
      protected override fun b(): String =
          "DELETE FROM `equip_workout_method_join` WHERE `equip_id` = ? AND `workout_method_id` = ?"

      protected override fun d(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        statement.o0(1, entity.equipId.toLong())
        statement.o0(2, entity.workoutMethodId.toLong())
      }
    })
    this.__deletionOrUpdateAdapterOfEquipToWorkoutMethodEntity = object :
        EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>(database) {
      // SET and WHERE use the same pair, because d() repeats equipId and workoutMethodId at
      // indices 3 and 4. For an entity (3, 7), the row (3, 7) is matched and written back as (3,
      // 7).
      protected override fun b(): String =
          "UPDATE OR ABORT `equip_workout_method_join` SET `equip_id` = ?,`workout_method_id` = ? WHERE `equip_id` = ? AND `workout_method_id` = ?"

      protected override fun d(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        statement.o0(1, entity.equipId.toLong())
        statement.o0(2, entity.workoutMethodId.toLong())
        statement.o0(3, entity.equipId.toLong())
        statement.o0(4, entity.workoutMethodId.toLong())
      }
    }
  }

  /**
   * __db.c() sits outside try, so if it throws, n() is not called. s() is reached only when
   * f(entity) returns normally. On an exception, control jumps to n() in finally and the exception
   * then reaches the caller.
   */
  public override suspend fun insert(entity: EquipToWorkoutMethodEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.c()
      try {
        val _result: Long = __insertionAdapterOfEquipToWorkoutMethodEntity.f(entity)
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  /**
   * Follows the same order as insert; the result of e(entity) is discarded and Unit is returned.
   */
  public override suspend fun update(entity: EquipToWorkoutMethodEntity): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __deletionOrUpdateAdapterOfEquipToWorkoutMethodEntity.e(entity)
        __db.s()
      } finally {
        __db.n()
      }
    }
  })
}
