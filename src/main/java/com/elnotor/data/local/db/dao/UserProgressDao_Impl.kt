/*
 * Reads and writes dated progress points in the user_progress_point table on a
 * PersistenceDatabase. Two statements are built once in init and shared across calls: the insert
 * adapter for insertPoints and the delete statement for deletePointsBefore. Each read builds its
 * own query. countPointsBetween returns a Flow that reuses a single query object across its runs.
 * The two suspend reads use theirs once.
 */
package com.elnotor.data.local.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.UserProgressPointEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class UserProgressDao_Impl(
  database: PersistenceDatabase,
) : UserProgressDao() {
  /**
   * The same database that is handed to both shared statements, so every query and write here goes
   * to one place.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfUserProgressPointEntity_1: EntityInsertionAdapter<UserProgressPointEntity>

  private val __preparedStmtOfDeleteOldPoints: SharedSQLiteStatement
  init {
    this.__db = database
    this.__insertionAdapterOfUserProgressPointEntity_1 = object :
        EntityInsertionAdapter<UserProgressPointEntity>(database) {
      // OR IGNORE skips a row that breaks a key or uniqueness constraint instead of failing the
      // whole batch.
      public override fun b(): String = "INSERT OR IGNORE INTO `user_progress_point` (`id`,`date`) VALUES (?,?)"

      // Fills the placeholders from the entity, id then date, in the column order of the INSERT
      // above.
      public override fun d(statement: SupportSQLiteStatement, entity: UserProgressPointEntity) {
        statement.o0(1, entity.id)
        statement.o0(2, entity.date)
      }
    }
    this.__preparedStmtOfDeleteOldPoints = object : SharedSQLiteStatement(database) {
      public override fun b(): String {
        // The comparison is strict. With date 100, a row dated 99 is removed and a row dated 100
        // stays.
        val _query: String = "DELETE FROM user_progress_point WHERE date < ?"
        return _query
      }
    }
  }

  /**
   * An empty list runs the loop zero times and inserts nothing.
   */
  public override suspend fun insertPoints(entities: List<UserProgressPointEntity>): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        val _statement: SupportSQLiteStatement = __insertionAdapterOfUserProgressPointEntity_1.a()
        try {
          for (_item in entities) {
            // One statement is refilled and run for every item, not prepared again per row.
            __insertionAdapterOfUserProgressPointEntity_1.d(_statement, _item)
            _statement.C1()
          }
        } finally {
          // The finally returns the statement through c even if a row throws partway through the
          // list.
          __insertionAdapterOfUserProgressPointEntity_1.c(_statement)
        }
        // This is reached only when every row went through without throwing. n on the next lines
        // runs on every path.
        __db.s()
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun deletePointsBefore(date: Long): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is filled before the try, and the outer finally hands it back whether or not
      // the delete succeeds.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldPoints.a()
      _stmt.o0(1, date)
      try {
        __db.c()
        try {
          _stmt.T()
          __db.s()
        } finally {
          __db.n()
        }
      } finally {
        __preparedStmtOfDeleteOldPoints.c(_stmt)
      }
    }
  })

  public override fun countPointsBetween(startDate: Long, endDate: Long): Flow<Int> {
    // Both ends are inclusive. With start 10 and end 20, rows dated 10 and 20 are both counted.
    val _sql: String = "SELECT COUNT(id) FROM user_progress_point WHERE date>=? AND date<=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(2, _sql)
    var _argIndex: Int = 1
    _statement.o0(_argIndex, startDate)
    _argIndex = 2
    _statement.o0(_argIndex, endDate)
    return CoroutinesRoom.a(__db, false, arrayOf("user_progress_point"), object : Callable<Int> {
      public override fun call(): Int {
        val _result: Int
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // COUNT yields a row even for an empty range, so the 0 fallback only covers a cursor
          // with no row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query object is shared by every run of the Flow, so it is only handed to d when this
      // callable is finalized, not after each read.
      protected override fun finalize() {
        _statement.d()
      }
    })
  }

  public override suspend fun getPointCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_progress_point"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _result: Int
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          // Here the query serves a single read, so it is handed to d right after the cursor
          // closes.
          _statement.d()
        }
      }
    })
  }

  public override suspend fun getLatestPointDate(): Long? {
    val _sql: String = "SELECT MAX(date) FROM user_progress_point"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Long?> {
      public override fun call(): Long? {
        val _result: Long?
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          if (_cursor.moveToFirst()) {
            // MAX over an empty table gives one row holding NULL. Without this check, that could
            // be read back as 0 instead of null.
            if (_cursor.isNull(0)) {
              _result = null
            } else {
              _result = _cursor.getLong(0)
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.d()
        }
      }
    })
  }
}
