/*
 * Implements the female workout name DAO against PersistenceDatabase. Write methods reuse
 * statement adapters built once in init. Each write call runs inside a database transaction
 * through CoroutinesRoom.execute, so a failing row rolls back the whole batch. Read methods
 * acquire a pooled RoomSQLiteQuery and bind its arguments up front. They then read the cursor on
 * Room's executor and release both the cursor and the statement when done.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.FemaleWorkoutNameEntity
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class FemaleWorkoutNameDao_Impl(
  __db: PersistenceDatabase,
) : FemaleWorkoutNameDao() {
  /**
   * Every adapter and method opens its transactions and cursors through this one database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfFemaleWorkoutNameEntity:
      EntityInsertionAdapter<FemaleWorkoutNameEntity>

  private val __updateAdapterOfFemaleWorkoutNameEntity:
      EntityDeletionOrUpdateAdapter<FemaleWorkoutNameEntity>
  init {
    this.__db = __db
    // INSERT OR IGNORE skips a row that clashes with a unique or primary-key constraint instead of
    // throwing, so the row already stored is kept.
    this.__insertAdapterOfFemaleWorkoutNameEntity = object :
        EntityInsertionAdapter<FemaleWorkoutNameEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `female_workout_name` (`workout_id`,`name_id`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
        // Parameters are bound by 1-based position in column order, with the Int fields widened to
        // Long for bindLong.
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.nameId.toLong())
      }
    }
    // Replace-on-conflict adapter; it is built but never kept
    object : EntityInsertionAdapter<FemaleWorkoutNameEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `female_workout_name` (`workout_id`,`name_id`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.nameId.toLong())
      }
    }
    // SET and WHERE both take the entity's workoutId, so a row is found by its own workout_id and
    // only name_id can change; OR ABORT throws on a constraint clash.
    this.__updateAdapterOfFemaleWorkoutNameEntity = object :
        EntityDeletionOrUpdateAdapter<FemaleWorkoutNameEntity>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `female_workout_name` SET `workout_id` = ?,`name_id` = ? WHERE `workout_id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
        statement.bindLong(1, entity.workoutId.toLong())
        statement.bindLong(2, entity.nameId.toLong())
        // The third placeholder is the WHERE key: entity (5, 9) runs SET workout_id=5, name_id=9
        // WHERE workout_id=5.
        statement.bindLong(3, entity.workoutId.toLong())
      }
    }
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE dropped the row because it conflicted.
   */
  public override suspend fun insert(femWorkoutName: FemaleWorkoutNameEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfFemaleWorkoutNameEntity.insertAndReturnId(femWorkoutName)
        // Marking success before endTransaction commits the write; an exception skips this line,
        // so endTransaction in finally rolls back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertAll(femWorkoutNames: List<FemaleWorkoutNameEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Returns one id per input in the same order, with -1 for each ignored row; an empty list
        // gives an empty result.
        val _result: List<Long> = __insertAdapterOfFemaleWorkoutNameEntity.insertAndReturnIdsList(femWorkoutNames)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(femWorkoutName: FemaleWorkoutNameEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The affected-row count is discarded, so an entity whose workout_id matches no row
        // changes nothing and raises no error.
        __updateAdapterOfFemaleWorkoutNameEntity.handle(femWorkoutName)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateAll(femWorkoutNames: ArrayList<FemaleWorkoutNameEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // All rows update in one transaction, so an abort on any entity also rolls back the ones
        // updated before it.
        __updateAdapterOfFemaleWorkoutNameEntity.handleMultiple(femWorkoutNames)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun findByWorkoutId(workoutId: Int): FemaleWorkoutNameEntity? {
    val _sql: String = "SELECT * FROM female_workout_name WHERE workout_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, workoutId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Passing false runs this single read without a transaction; the cancellation signal lets a
    // cancelled coroutine interrupt the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<FemaleWorkoutNameEntity?> {
      public override fun call(): FemaleWorkoutNameEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Columns are looked up by name, and the lookup throws if a column is missing, so the
          // column order of SELECT * does not matter.
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _cursorIndexOfNameId: Int = getColumnIndexOrThrow(_cursor, "name_id")
          val _result: FemaleWorkoutNameEntity?
          if (_cursor.moveToFirst()) {
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            val _tmpNameId: Int
            _tmpNameId = _cursor.getInt(_cursorIndexOfNameId)
            _result = FemaleWorkoutNameEntity(_tmpWorkoutId,_tmpNameId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing returns the statement to Room's shared pool; it sits in finally so the
          // statement goes back even when mapping throws.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun countAll(): Int {
    val _sql: String = "SELECT COUNT(*) FROM female_workout_name"
    // Zero bind arguments, because the count query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: Int
          // COUNT(*) yields one row even for an empty table, with value 0; the else branch only
          // covers a cursor that has no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    public const val DEFAULT_VALUE: Int = 0
  }
}
