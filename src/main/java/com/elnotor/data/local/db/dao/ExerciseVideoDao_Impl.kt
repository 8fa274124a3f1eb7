/*
 * Maps ExerciseVideoEntity objects to and from rows of the exercise_video table, using SQL held in
 * adapter and statement objects built once in the constructor. Writes hand a Callable to
 * CoroutinesRoom, and inside it a finally block makes the closing database call run even when the
 * write throws. Reads build a RoomSQLiteQuery, bind arguments from index 1, find columns by name
 * and rebuild one entity per row, closing the cursor in finally. insert, update and getByIds
 * suspend, while getById and deleteAll run on the calling thread.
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
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.ExerciseVideoEntity
import java.util.concurrent.Callable

public class ExerciseVideoDao_Impl(
    __db: PersistenceDatabase,
) : ExerciseVideoDao() {
  public val __db: RoomDatabase

  public val __insertionAdapterOfExerciseVideoEntity: EntityInsertionAdapter<ExerciseVideoEntity>

  public val __updateAdapterOfExerciseVideoEntity: EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>

  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfExerciseVideoEntity = object :
        EntityInsertionAdapter<ExerciseVideoEntity>(__db) {
      // INSERT OR IGNORE makes SQLite skip, rather than fail on, a row that breaks a uniqueness or
      // key constraint.
      public override fun b(): String =
          "INSERT OR IGNORE INTO `exercise_video` (`id`,`exercise_id`,`video_url`,`file_path`,`video_duration`) VALUES (?,?,?,?,?)"

      // Positions 1 to 5 follow the column order written in b(), so reordering columns in one
      // place but not the other would store values in the wrong columns.
      public override fun d(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
        val id = entity.id
        // The id is nullable, so null and non-null take different calls; exerciseId is a non-null
        // Int and is always widened to Long.
        if (id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, id.toLong())
        }
        statement.o0(2, entity.exerciseId.toLong())
        statement.M(3, entity.videoUrl)
        statement.M(4, entity.filePath)
        // videoDuration is already a Long and needs no conversion.
        statement.o0(5, entity.videoDuration)
      }
    }
    // The deletion adapter is created but not kept.
    object : EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>(__db, 0) {
      public override fun b(): String = "DELETE FROM `exercise_video` WHERE `id` = ?"

      public override fun d(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
        val id = entity.id
        if (id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, id.toLong())
        }
      }
    }
    this.__updateAdapterOfExerciseVideoEntity = object :
        EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>(__db, 0) {
      // UPDATE OR ABORT stops the statement on a constraint conflict, and the SET list includes id
      // itself.
      public override fun b(): String =
          "UPDATE OR ABORT `exercise_video` SET `id` = ?,`exercise_id` = ?,`video_url` = ?,`file_path` = ?,`video_duration` = ? WHERE `id` = ?"

      public override fun d(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
        val id = entity.id
        if (id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, id.toLong())
        }
        statement.o0(2, entity.exerciseId.toLong())
        statement.M(3, entity.videoUrl)
        statement.M(4, entity.filePath)
        statement.o0(5, entity.videoDuration)
        // The WHERE placeholder comes sixth, after the five SET values, so the entity's id is
        // bound twice: id 7 goes to positions 1 and 6, and the row matched by 7 keeps key 7.
        val whereId = entity.id
        if (whereId == null) {
          statement.a1(6)
        } else {
          statement.o0(6, whereId.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      // Has no WHERE clause or placeholders, so running it removes every row in exercise_video.
      public override fun b(): String = "DELETE FROM exercise_video"
    }
  }

  public override suspend fun insert(item: ExerciseVideoEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.c()
      val rowId: Long
      try {
        // rowId is assigned inside try, so it is returned only when the adapter call does not
        // throw; the call that follows it is skipped on failure, while the finally call always
        // runs.
        rowId = __insertionAdapterOfExerciseVideoEntity.f(item)
        __db.s()
      } finally {
        __db.h()
      }
      return rowId
    }
  })

  public override suspend fun update(item: ExerciseVideoEntity): Unit {
    return CoroutinesRoom.c(__db, object : Callable<Unit> {
      public override fun call() {
        __db.c()
        try {
          __updateAdapterOfExerciseVideoEntity.e(item)
          __db.s()
        } finally {
          __db.n()
        }
      }
    })
  }

  /**
   * Filters on exercise_id, not on the id column, and reads only the first row when several rows
   * share that exercise_id; an empty result returns null.
   */
  public override fun getById(id: Int): ExerciseVideoEntity? {
    val _sql: String = "SELECT * FROM exercise_video WHERE exercise_id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.o0(_argIndex, id.toLong())
    __db.b()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
      val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
      val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
      val _cursorIndexOfVideoDuration: Int = getColumnIndexOrThrow(_cursor, "video_duration")
      val _result: ExerciseVideoEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId)
        }
        val _tmpExerciseId: Int
        _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
        val _tmpVideoUrl: String
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
        val _tmpFilePath: String
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
        val _tmpVideoDuration: Long
        _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration)
        _result = ExerciseVideoEntity(_tmpId, _tmpExerciseId, _tmpVideoUrl, _tmpFilePath,
            _tmpVideoDuration)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.d()
    }
  }

  /**
   * Builds one placeholder per id, so ids [3, 5, 9] give IN (?,?,?) with 3 bound at 1, 5 at 2 and
   * 9 at 3; an empty list gives IN () with nothing bound.
   */
  public override suspend fun getByIds(ids: List<Int>): List<ExerciseVideoEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM exercise_video WHERE exercise_id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // No fixed arguments come before the IN list, so the argument count equals the list size.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(_argCount, _sql)
    var _argIndex: Int = 1
    for (_item: Int in ids) {
      _statement.o0(_argIndex, _item.toLong())
      _argIndex++
    }
    // A new CancellationSignal is made for each call and passed to CoroutinesRoom with the query
    // Callable.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<ExerciseVideoEntity>> {
      public override fun call(): List<ExerciseVideoEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfVideoDuration: Int = getColumnIndexOrThrow(_cursor, "video_duration")
          // Presized to the cursor's row count. Rows arrive in the order SQLite returns them, not
          // the order of ids, and repeating an id in the list does not repeat its rows.
          val _result: MutableList<ExerciseVideoEntity> =
              ArrayList<ExerciseVideoEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: ExerciseVideoEntity
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpExerciseId: Int
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
            val _tmpVideoUrl: String
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
            val _tmpFilePath: String
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            val _tmpVideoDuration: Long
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration)
            _item_1 = ExerciseVideoEntity(_tmpId, _tmpExerciseId, _tmpVideoUrl, _tmpFilePath,
                _tmpVideoDuration)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.d()
        }
      }
    })
  }

  public override fun deleteAll() {
    __db.b()
    // The statement from a() is passed back through c() in the outer finally, after the inner
    // finally call has run, so it is returned even when executing it throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.a()
    try {
      __db.c()
      try {
        _stmt.T()
        __db.s()
      } finally {
        __db.h()
      }
    } finally {
      __preparedStmtOfDeleteAll.c(_stmt)
    }
  }
}
