/*
 * Stores and reads rows of the workout_recommendation_workout_join table, each linking a workout
 * id to a date, hash and equip_hash key. The init block builds the insert, update and delete
 * adapters and three shared delete statements once, and every suspend method hands its work to
 * CoroutinesRoom.execute as a Callable. Each write opens its own transaction around a single
 * adapter or statement call and ends it in a finally block, so a thrown error rolls that write
 * back. The one read binds the three key values into a pooled RoomSQLiteQuery, maps at most one
 * row, and returns the query to the pool afterwards.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WorkoutRecommendationWorkoutJoinDao_Impl(
  __db: PersistenceDatabase,
) : WorkoutRecommendationWorkoutJoinDao() {
  /**
   * Stored as the base RoomDatabase type, and every adapter and statement below is created against
   * this same instance, so all calls share its transaction state.
   */
  private val __db: RoomDatabase

  /**
   * OR IGNORE means a row that hits a uniqueness conflict is skipped rather than replacing the
   * stored row.
   */
  private val __insertAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityInsertionAdapter<WorkoutRecommendationWorkoutJoinEntity>

  private val __deleteAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>

  private val __updateAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>

  /**
   * Compiled once and reused: acquire hands out the compiled statement, and release must follow so
   * the next caller can reuse it, which is why every user releases in an outer finally.
   */
  private val __preparedStmtOfDeleteOlder: SharedSQLiteStatement

  private val __preparedStmtOfDeleteChanged: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityInsertionAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `workout_recommendation_workout_join` (`date`,`hash`,`equip_hash`,`workout_id`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationWorkoutJoinEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipmentHash)
        // workoutId is an Int widened to a long for binding, and getJoinsInRange reads it back
        // with getInt.
        statement.bindLong(4, entity.workoutId.toLong())
      }
    }
    this.__deleteAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `workout_recommendation_workout_join` WHERE `date` = ? AND `hash` = ? AND `equip_hash` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationWorkoutJoinEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipmentHash)
      }
    }
    this.__updateAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      // The key is bound twice: positions 1 to 3 set the key columns to the same values that
      // positions 5 to 7 match on, so in effect only workout_id changes. OR ABORT makes a
      // constraint failure throw, which skips setTransactionSuccessful and rolls the transaction
      // back.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `workout_recommendation_workout_join` SET `date` = ?,`hash` = ?,`equip_hash` = ?,`workout_id` = ? WHERE `date` = ? AND `hash` = ? AND `equip_hash` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationWorkoutJoinEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipmentHash)
        statement.bindLong(4, entity.workoutId.toLong())
        statement.bindLong(5, entity.date)
        statement.bindString(6, entity.hash)
        statement.bindString(7, entity.equipmentHash)
      }
    }
    this.__preparedStmtOfDeleteOlder = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM workout_recommendation_workout_join WHERE date<?"
    }
    this.__preparedStmtOfDeleteChanged = object : SharedSQLiteStatement(__db) {
      // A row is removed only when it matches both the given date and the literal hash value, so
      // rows with any other hash on that date stay.
      public override fun createQuery(): String =
          "DELETE FROM workout_recommendation_workout_join WHERE date=? " +
              " AND hash='changed_workout'"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM workout_recommendation_workout_join"
    }
  }

  public override suspend fun insert(join: WorkoutRecommendationWorkoutJoinEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // The result is the new row id, or -1 when OR IGNORE skipped the row.
        val _result: Long = __insertAdapterOfWorkoutRecommendationWorkoutJoinEntity.insertAndReturnId(join)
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
  public override suspend fun insertAll(entities: List<WorkoutRecommendationWorkoutJoinEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Ids come back in the same order as the entities, with -1 for each skipped entry. An
        // empty list gives an empty result.
        val _result: List<Long> = __insertAdapterOfWorkoutRecommendationWorkoutJoinEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(join: WorkoutRecommendationWorkoutJoinEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handle returns how many rows changed, but that count is dropped here, so an entity
          // whose key matches no row is ignored without any error.
          __updateAdapterOfWorkoutRecommendationWorkoutJoinEntity.handle(join)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs the unconditional DELETE built in init, emptying the table, and returns nothing.
   */
  public override suspend fun getAllJoins() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back for reuse even when the delete or endTransaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  public override suspend fun getJoinsInRange(
    date: Long,
    hash: String,
    equipHash: String,
  ): WorkoutRecommendationWorkoutJoinEntity? {
    val _sql: String = "SELECT * FROM workout_recommendation_workout_join WHERE date=? AND hash=? AND equip_hash=?"
    // The 3 is the number of placeholders, and values must be bound at indices 1 to 3 in the order
    // they appear in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, date)
    _argIndex = 2
    _statement.bindString(_argIndex, hash)
    _argIndex = 3
    _statement.bindString(_argIndex, equipHash)
    // The read runs with the transaction flag false, and this signal lets a cancelled coroutine
    // cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<WorkoutRecommendationWorkoutJoinEntity?> {
      public override fun call(): WorkoutRecommendationWorkoutJoinEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order that
          // SELECT * returns. A missing column throws.
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfEquipmentHash: Int = getColumnIndexOrThrow(_cursor, "equip_hash")
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _result: WorkoutRecommendationWorkoutJoinEntity?
          if (_cursor.moveToFirst()) {
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            val _tmpHash: String
            _tmpHash = _cursor.getString(_cursorIndexOfHash)
            val _tmpEquipmentHash: String
            _tmpEquipmentHash = _cursor.getString(_cursorIndexOfEquipmentHash)
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            // The constructor takes workoutId first and date last, the reverse of the column
            // order, so the arguments must stay in this order.
            _result = WorkoutRecommendationWorkoutJoinEntity(_tmpWorkoutId, _tmpHash, _tmpEquipmentHash, _tmpDate)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Both the cursor and the pooled query are released here even when mapping throws.
          _statement.release()
        }
      }
    })
  }

  /**
   * Removes every row dated strictly before previousDate using the shared delete-older statement.
   * The value is bound right after acquire, before the transaction opens.
   */
  public override suspend fun findByRecommendationId(previousDate: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOlder.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, previousDate)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteOlder.release(_stmt)
        }
      }
    })
  }

  /**
   * Removes the rows for the given date whose hash is the changed_workout literal, using the same
   * acquire, transaction and release order as the other deletes.
   */
  public override suspend fun findByJoinId(date: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChanged.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteChanged.release(_stmt)
        }
      }
    })
  }
}
