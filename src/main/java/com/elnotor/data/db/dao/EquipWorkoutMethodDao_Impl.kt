/*
 * Writes rows of the equipment and workout-method join table, where each row is only a pair of an
 * equipment id and a workout method id. The constructor builds three statement adapters over the
 * given database. insert, insertAll and update each run on Room's transaction executor through
 * CoroutinesRoom.execute, open their own transaction and pass the entity to one adapter. They mark
 * the transaction successful only after that adapter returns, so if the adapter throws, the
 * finally block ends the transaction unmarked and nothing from that call is kept.
 */
package com.elnotor.data.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class EquipWorkoutMethodDao_Impl(
  __db: PersistenceDatabase,
) : EquipWorkoutMethodDao() {
  /**
   * Held as the RoomDatabase supertype; every adapter and every transaction call below goes
   * through this one instance.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfEquipToWorkoutMethodEntity:
      EntityInsertionAdapter<EquipToWorkoutMethodEntity>

  private val __deleteAdapterOfEquipToWorkoutMethodEntity:
      EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>

  private val __updateAdapterOfEquipToWorkoutMethodEntity:
      EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>

  init {
    this.__db = __db
    // OR IGNORE: a pair that would break a constraint of the table is skipped without raising an
    // error, and the table stays as it was.
    this.__insertAdapterOfEquipToWorkoutMethodEntity = object :
        EntityInsertionAdapter<EquipToWorkoutMethodEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `equip_workout_method_join` (`equip_id`,`workout_method_id`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        // Both ids are bound as 64-bit integers in the statement's column order, equip_id at
        // placeholder 1 and workout_method_id at placeholder 2.
        statement.bindLong(1, entity.equipId.toLong())
        statement.bindLong(2, entity.workoutMethodId.toLong())
      }
    }
    this.__deleteAdapterOfEquipToWorkoutMethodEntity = object :
        EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>(__db) {
      // The pair is the whole match key, so a row is removed only when both of its ids equal the
      // entity's.
      protected override fun createQuery(): String =
          "DELETE FROM `equip_workout_method_join` WHERE `equip_id` = ? AND `workout_method_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        statement.bindLong(1, entity.equipId.toLong())
        statement.bindLong(2, entity.workoutMethodId.toLong())
      }
    }
    this.__updateAdapterOfEquipToWorkoutMethodEntity = object :
        EntityDeletionOrUpdateAdapter<EquipToWorkoutMethodEntity>(__db) {
      // OR ABORT: a constraint violation makes the statement fail, and the exception leaves handle
      // and rolls back the transaction opened in update.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `equip_workout_method_join` SET `equip_id` = ?,`workout_method_id` = ? WHERE `equip_id` = ? AND `workout_method_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: EquipToWorkoutMethodEntity) {
        // The same pair fills the SET values (placeholders 1 and 2) and the WHERE key
        // (placeholders 3 and 4). For equip 3 and method 7, the statement finds row (3, 7) and
        // writes 3 and 7 back into it.
        statement.bindLong(1, entity.equipId.toLong())
        statement.bindLong(2, entity.workoutMethodId.toLong())
        statement.bindLong(3, entity.equipId.toLong())
        statement.bindLong(4, entity.workoutMethodId.toLong())
      }
    }
  }

  public override suspend fun insert(entity: EquipToWorkoutMethodEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // insertAndReturnId gives the new row id. On Android, an insert skipped by OR IGNORE
        // returns -1, so a duplicate pair comes back as -1 and not as an exception.
        val _result: Long =
            __insertAdapterOfEquipToWorkoutMethodEntity.insertAndReturnId(entity)
        // This line is reached only when the insert returned normally; without it, endTransaction
        // would roll the insert back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  public override suspend fun insertAll(entities: List<EquipToWorkoutMethodEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Ids come back one per entity in input order, with -1 for each entity skipped by OR
        // IGNORE. An exception on any entity undoes the whole batch.
        val _result: List<Long> = __insertAdapterOfEquipToWorkoutMethodEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: EquipToWorkoutMethodEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the count of changed rows, which is dropped here. A pair with no matching
        // row changes nothing and raises no error.
        __updateAdapterOfEquipToWorkoutMethodEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
