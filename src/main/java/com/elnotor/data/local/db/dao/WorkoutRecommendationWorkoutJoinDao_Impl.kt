/*
 * Keeps the workout_recommendation_workout_join table, where each row ties a date, a hash and an
 * equip_hash to a workout_id. Every public method passes its SQL to CoroutinesRoom.execute, so
 * callers suspend while Room runs it. Writes run inside a transaction, and the one read binds all
 * three key columns before it queries. The adapters and shared statements are built once in init
 * on the same database and reused by every call, so init must finish before any method runs. Three
 * of the methods that return Unit only delete rows: all rows, rows older than a date, or the
 * changed_workout rows of one date.
 */
package com.elnotor.data.local.db.dao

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
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REDUNDANT_PROJECTION")
public class WorkoutRecommendationWorkoutJoinDao_Impl(
  __db: PersistenceDatabase,
) : WorkoutRecommendationWorkoutJoinDao() {
  /**
   * Database that every transaction, query and CoroutinesRoom.execute call below runs on.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT that insert runs.
   */
  private val __insertAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityInsertionAdapter<WorkoutRecommendationWorkoutJoinEntity>

  private val __deleteAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>

  private val __updateAdapterOfWorkoutRecommendationWorkoutJoinEntity:
      EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>

  /**
   * Each shared statement compiles its SQL once and is lent out by acquire and taken back by
   * release, so every acquire needs a matching release.
   */
  private val __preparedStmtOfDeleteBefore: SharedSQLiteStatement

  private val __preparedStmtOfDeleteChangedWorkout: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityInsertionAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      // OR IGNORE skips a row whose key clashes with an existing row instead of raising an error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `workout_recommendation_workout_join` (`date`,`hash`,`equip_hash`,`workout_id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: WorkoutRecommendationWorkoutJoinEntity) {
        // Bind positions follow the column list above: date, hash, equip_hash, workout_id, with
        // the Int workoutId widened to Long.
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipHash)
        statement.bindLong(4, entity.workoutId.toLong())
      }
    }
    this.__deleteAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `workout_recommendation_workout_join` WHERE `date` = ? AND `hash` = ? AND `equip_hash` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: WorkoutRecommendationWorkoutJoinEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipHash)
      }
    }
    this.__updateAdapterOfWorkoutRecommendationWorkoutJoinEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutRecommendationWorkoutJoinEntity>(__db) {
      // date, hash and equip_hash pick the row and are also set again to the same values, so only
      // workout_id really changes; OR ABORT makes a constraint failure throw and undoes only this
      // statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `workout_recommendation_workout_join` SET `date` = ?,`hash` = ?,`equip_hash` = ?,`workout_id` = ? WHERE `date` = ? AND `hash` = ? AND `equip_hash` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: WorkoutRecommendationWorkoutJoinEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindString(3, entity.equipHash)
        statement.bindLong(4, entity.workoutId.toLong())
        // Positions 5 to 7 fill the WHERE clause, so an entity whose key matches no row changes
        // nothing and raises no error.
        statement.bindLong(5, entity.date)
        statement.bindString(6, entity.hash)
        statement.bindString(7, entity.equipHash)
      }
    }
    this.__preparedStmtOfDeleteBefore = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Example: with ? bound to 100, a row dated 99 is removed and a row dated 100 stays.
        val _query: String = "DELETE FROM workout_recommendation_workout_join WHERE date<?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteChangedWorkout = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Only rows whose hash is the literal changed_workout are removed; rows with other hashes
        // on the same date stay.
        val _query: String =
            "DELETE FROM workout_recommendation_workout_join WHERE date=?  AND hash='changed_workout'"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM workout_recommendation_workout_join"
        return _query
      }
    }
  }

  /**
   * true marks this as a write; the result is the new row id, or -1 when OR IGNORE skipped a
   * duplicate key.
   */
  public override suspend fun insert(join: WorkoutRecommendationWorkoutJoinEntity): Long = CoroutinesRoom.execute(__db,
      true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfWorkoutRecommendationWorkoutJoinEntity.insertAndReturnId(join)
        // The commit happens only if success is marked before endTransaction; if insertAndReturnId
        // throws, this line is skipped and finally rolls the insert back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(join: WorkoutRecommendationWorkoutJoinEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle binds the entity and runs the UPDATE; the count of changed rows is dropped, so a
        // caller cannot tell a match from a miss.
        __updateAdapterOfWorkoutRecommendationWorkoutJoinEntity.handle(join)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every row of the table in one transaction and returns nothing; an empty table stays
   * empty.
   */
  public override suspend fun getAllJoins(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // goes back to the pool even when the delete or the commit throws.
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

  /**
   * Looks up one row by its full key, with the three arguments bound in the order date, hash,
   * equipHash.
   */
  public override suspend fun getByKeys(
    date: Long,
    hash: String,
    equipHash: String,
  ): WorkoutRecommendationWorkoutJoinEntity? {
    val _sql: String = "SELECT * FROM workout_recommendation_workout_join WHERE date=? AND hash=? AND equip_hash=?"
    // Takes a pooled query with room for three arguments; it is released in the callable's
    // finally, after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, date)
    _argIndex = 2
    _statement.bindString(_argIndex, hash)
    _argIndex = 3
    _statement.bindString(_argIndex, equipHash)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    // false means a plain read with no transaction; the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<WorkoutRecommendationWorkoutJoinEntity?> {
      public override fun call(): WorkoutRecommendationWorkoutJoinEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so the order of columns from SELECT * does not matter; a
          // missing column throws.
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfEquipHash: Int = getColumnIndexOrThrow(_cursor, "equip_hash")
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _result: WorkoutRecommendationWorkoutJoinEntity?
          if (_cursor.moveToFirst()) {
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            val _tmpHash: String
            _tmpHash = _cursor.getString(_cursorIndexOfHash)
            val _tmpEquipHash: String
            _tmpEquipHash = _cursor.getString(_cursorIndexOfEquipHash)
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            // The constructor takes workoutId, hash, equipHash, date, which is not the column
            // order.
            _result = WorkoutRecommendationWorkoutJoinEntity(_tmpWorkoutId, _tmpHash, _tmpEquipHash,
                _tmpDate)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Deletes every row whose date is strictly below before, in one transaction; rows on or after
   * that date stay.
   */
  public override suspend fun getByRecommendation(before: Long): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBefore.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, before)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteBefore.release(_stmt)
      }
    }
  })

  /**
   * Deletes the changed_workout rows of exactly the given date, in one transaction, and returns
   * nothing.
   */
  public override suspend fun getJoinsForDay(date: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChangedWorkout.acquire()
      var _argIndex: Int = 1
      // Example: binding 5 removes rows (5, changed_workout, any equip_hash) but keeps (5, another
      // hash) and (6, changed_workout).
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
        // Releasing in finally hands the statement back even on failure, so the next call can
        // acquire it again.
        __preparedStmtOfDeleteChangedWorkout.release(_stmt)
      }
    }
  })
}
