/*
 * Implements ExerciseAudioDao over the exercise_audio table, building its statement adapters once
 * in init. insert and update each wrap one adapter call in a Callable given to CoroutinesRoom.c,
 * bracketed by __db.c() and a finally calling __db.h(). The two queries bind their arguments into
 * a RoomSQLiteQuery and map cursor rows to ExerciseAudioEntity by column index. Both close the
 * cursor and call d() on the statement in finally.
 */
package com.elnotor.data.local.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.ExerciseAudioEntity
import java.util.concurrent.Callable

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION", "REDUNDANT_NULLABLE")
class ExerciseAudioDao_Impl(database: PersistenceDatabase) : ExerciseAudioDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfExerciseAudioEntity: EntityInsertionAdapter<ExerciseAudioEntity>

  private val __deletionOrUpdateAdapterOfExerciseAudioEntity:
      EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>
  init {
    this.__db = database
    this.__insertionAdapterOfExerciseAudioEntity = object :
        EntityInsertionAdapter<ExerciseAudioEntity>(database) {
      // With OR IGNORE, a row that breaks a constraint is skipped silently instead of raising an
      // error.
      protected override fun b(): String =
          "INSERT OR IGNORE INTO `exercise_audio` (`id`,`exercise_id`,`video_url`,`file_path`,`audio_duration`,`type`) VALUES (?,?,?,?,?,?)"

      // Indices follow the column list in b(): 1 id, 2 exercise_id, 3 video_url, 4 file_path, 5
      // audio_duration and 6 type. Only id has a null branch. Int fields are widened with
      // toLong(), while audioDuration is passed as it is.
      protected override fun d(statement: SupportSQLiteStatement, entity: ExerciseAudioEntity) {
        if (entity.id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, entity.id.toLong())
        }
        statement.o0(2, entity.exerciseId.toLong())
        statement.M(3, entity.videoUrl)
        statement.M(4, entity.filePath)
        statement.o0(5, entity.audioDuration)
        statement.o0(6, entity.type.toLong())
      }
    }
    // The delete adapter is built but never kept.
    (object : EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>(database) {
      // Keyed on id alone, so d() supplies only index 1.
      protected override fun b(): String =
          "DELETE FROM `exercise_audio` WHERE `id` = ?"

      protected override fun d(statement: SupportSQLiteStatement, entity: ExerciseAudioEntity) {
        if (entity.id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, entity.id.toLong())
        }
      }
    })
    this.__deletionOrUpdateAdapterOfExerciseAudioEntity = object :
        EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>(database) {
      // Seven placeholders: six SET values, then the WHERE id. With OR ABORT, a constraint
      // conflict aborts this statement with an error.
      protected override fun b(): String =
          "UPDATE OR ABORT `exercise_audio` SET `id` = ?,`exercise_id` = ?,`video_url` = ?,`file_path` = ?,`audio_duration` = ?,`type` = ? WHERE `id` = ?"

      protected override fun d(statement: SupportSQLiteStatement, entity: ExerciseAudioEntity) {
        if (entity.id == null) {
          statement.a1(1)
        } else {
          statement.o0(1, entity.id.toLong())
        }
        statement.o0(2, entity.exerciseId.toLong())
        statement.M(3, entity.videoUrl)
        statement.M(4, entity.filePath)
        statement.o0(5, entity.audioDuration)
        statement.o0(6, entity.type.toLong())
        // Index 7 repeats index 1, so the row is found by the same id it keeps: an entity with id
        // 5 gives SET `id` = 5 ... WHERE `id` = 5.
        if (entity.id == null) {
          statement.a1(7)
        } else {
          statement.o0(7, entity.id.toLong())
        }
      }
    }
  }

  public override suspend fun insert(entity: ExerciseAudioEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    public override fun call(): Long {
      // c() sits outside try, so if it throws, h() is not called. s() is reached only when
      // f(entity) returns normally. On an exception, control jumps to h() in finally and the
      // exception reaches the caller.
      __db.c()
      try {
        val _result: Long = __insertionAdapterOfExerciseAudioEntity.f(entity)
        __db.s()
        return _result
      } finally {
        __db.h()
      }
    }
  })

  /**
   * Follows the same order as insert; the result of e(entity) is discarded.
   */
  public override suspend fun update(entity: ExerciseAudioEntity): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __deletionOrUpdateAdapterOfExerciseAudioEntity.e(entity)
        __db.s()
      } finally {
        __db.h()
      }
    }
  })

  /**
   * Not suspend and not wrapped in a Callable, so the query runs on whichever thread calls it.
   */
  public override fun getByExerciseIdAndType(
    exerciseId: Int,
    type: Int,
  ): ExerciseAudioEntity? {
    val _sql: String = "SELECT * FROM exercise_audio WHERE exercise_id=? AND type=?"
    // Capacity 2 matches the two ? in _sql; exerciseId goes to index 1 and type to index 2.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(2, _sql)
    var _argIndex: Int = 1
    _statement.o0(_argIndex, exerciseId.toLong())
    _argIndex = 2
    _statement.o0(_argIndex, type.toLong())
    __db.b()
    // The cursor is opened before try, so the finally only covers a cursor that exists.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Column indices are resolved by name once, and a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
      val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
      val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
      val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _result: ExerciseAudioEntity?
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
        val _tmpAudioDuration: Long
        _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        _result = ExerciseAudioEntity(_tmpId,_tmpExerciseId,_tmpVideoUrl,_tmpFilePath,_tmpAudioDuration,_tmpType)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on both return and exception, closing the cursor and then calling d() on the
      // statement.
      _cursor.close()
      _statement.d()
    }
  }

  public override suspend fun getByExerciseIds(exerciseIds: List<Int>): List<ExerciseAudioEntity> {
    // One placeholder per id: [3, 8, 8] gives IN (?,?,?) with arguments at indices 1 to 3, and
    // each matching row still comes back once. An empty list gives IN (), which SQLite accepts and
    // matches to no rows, so an empty list is returned.
    val _sql: String = buildString {
      append("SELECT * FROM exercise_audio WHERE exercise_id IN (")
      val _inputSize: Int = exerciseIds.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The leading 0 counts the fixed arguments before the list; here there are none.
    val _argCount: Int = 0 + exerciseIds.size
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(_argCount, _sql)
    var _argIndex: Int = 1
    for (_item: Int in exerciseIds) {
      _statement.o0(_argIndex, _item.toLong())
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The statement is bound now, but the cursor opens only when call() runs inside
    // CoroutinesRoom.b. A new CancellationSignal is made for each invocation.
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<ExerciseAudioEntity>> {
      public override fun call(): List<ExerciseAudioEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          // Presized to the row count; an empty cursor leaves the list empty.
          val _result: MutableList<ExerciseAudioEntity> = ArrayList<ExerciseAudioEntity>(_cursor.getCount())
          // moveToNext starts before the first row, so every row, including the first, is visited
          // once.
          while (_cursor.moveToNext()) {
            val _item_1: ExerciseAudioEntity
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
            val _tmpAudioDuration: Long
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            _item_1 = ExerciseAudioEntity(_tmpId,_tmpExerciseId,_tmpVideoUrl,_tmpFilePath,_tmpAudioDuration,_tmpType)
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
}
