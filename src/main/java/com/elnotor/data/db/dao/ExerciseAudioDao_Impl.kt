/*
 * Implements the exercise audio DAO on Room. Writes go through three statement adapters built in
 * the constructor, and reads map cursor rows to ExerciseAudioEntity by column name. insert,
 * insertAll and update each run on Room's transaction executor inside their own transaction, which
 * is marked successful only after the adapter returns, so an exception rolls back that call.
 * getByExerciseAndType runs on the caller's thread and returns at most one entity.
 * getByExerciseIds builds its IN list at run time and runs on Room's query executor with a
 * cancellation signal. Both reads take a pooled RoomSQLiteQuery and hand it back after closing the
 * cursor.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.ExerciseAudioEntity
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class ExerciseAudioDao_Impl(
  __db: PersistenceDatabase,
) : ExerciseAudioDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfExerciseAudioEntity: EntityInsertionAdapter<ExerciseAudioEntity>

  private val __deleteAdapterOfExerciseAudioEntity:
      EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>

  private val __updateAdapterOfExerciseAudioEntity:
      EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfExerciseAudioEntity = object :
        EntityInsertionAdapter<ExerciseAudioEntity>(__db) {
      // OR IGNORE: a row that would break a constraint of the table is skipped silently, and the
      // table is left unchanged.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `exercise_audio` (`id`,`exercise_id`,`video_url`,`file_path`,`audio_duration`,`type`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ExerciseAudioEntity) {
        // A null audioId is bound as SQL NULL rather than as a number. The other fields are
        // non-null and are bound directly.
        if (entity.audioId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.audioId.toLong())
        }
        statement.bindLong(2, entity.exerciseId.toLong())
        statement.bindString(3, entity.videoUrl)
        statement.bindString(4, entity.filePath)
        // duration is already a Long, so it is bound as it is, unlike the Int fields, which go
        // through toLong.
        statement.bindLong(5, entity.duration)
        statement.bindLong(6, entity.type.toLong())
      }
    }
    this.__deleteAdapterOfExerciseAudioEntity = object :
        EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>(__db) {
      // Rows are matched by id alone, so the entity's other fields do not affect which row is
      // removed.
      protected override fun createQuery(): String =
          "DELETE FROM `exercise_audio` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ExerciseAudioEntity) {
        // With a null audioId, the statement compares id = NULL, which is never true in SQL, so no
        // row is deleted.
        if (entity.audioId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.audioId.toLong())
        }
      }
    }
    this.__updateAdapterOfExerciseAudioEntity = object :
        EntityDeletionOrUpdateAdapter<ExerciseAudioEntity>(__db) {
      // Every column, id included, is overwritten from the entity. The row is found by the id at
      // placeholder 7, which holds the same value as placeholder 1, so the id itself stays the
      // same.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `exercise_audio` SET `id` = ?,`exercise_id` = ?,`video_url` = ?,`file_path` = ?,`audio_duration` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ExerciseAudioEntity) {
        if (entity.audioId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.audioId.toLong())
        }
        statement.bindLong(2, entity.exerciseId.toLong())
        statement.bindString(3, entity.videoUrl)
        statement.bindString(4, entity.filePath)
        statement.bindLong(5, entity.duration)
        statement.bindLong(6, entity.type.toLong())
        // A null audioId binds NULL in the WHERE clause as well, so an entity without an id
        // updates no row.
        if (entity.audioId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.audioId.toLong())
        }
      }
    }
  }

  public override suspend fun insert(entity: ExerciseAudioEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // Returns the new row id, or -1 on Android when OR IGNORE skipped the row.
        val _result: Long = __insertAdapterOfExerciseAudioEntity.insertAndReturnId(entity)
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
  public override suspend fun insertAll(entities: List<ExerciseAudioEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Ids come back in input order. An exception from any entity rolls back the whole list,
        // while an ignored entity only puts -1 in its slot.
        val _result: List<Long> = __insertAdapterOfExerciseAudioEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: ExerciseAudioEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The changed-row count from handle is dropped. An OR ABORT failure throws out of call,
        // and endTransaction then rolls back.
        __updateAdapterOfExerciseAudioEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun getByExerciseAndType(exerciseId: Int, type: Int): ExerciseAudioEntity? {
    val _sql: String = "SELECT * FROM exercise_audio WHERE exercise_id=? AND type=?"
    // acquire takes a query object from Room's shared pool, sized for two arguments. The release
    // in the finally block returns it to the pool, and it must not be used after that.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, exerciseId.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, type.toLong())
    // This throws unless the database allows main-thread queries, because this non-suspend method
    // runs the query on whichever thread calls it.
    __db.assertNotMainThread()
    // There is no cancellation signal and no transaction; the query runs directly on the calling
    // thread.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up once by name before any row is read, and a missing column
      // throws.
      val _cursorIndexOfAudioId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
      val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
      val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _result: ExerciseAudioEntity?
      if (_cursor.moveToFirst()) {
        val _tmpAudioId: Int?
        if (_cursor.isNull(_cursorIndexOfAudioId)) {
          _tmpAudioId = null
        } else {
          _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId)
        }
        val _tmpExerciseId: Int
        _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
        val _tmpVideoUrl: String
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
        val _tmpFilePath: String
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
        val _tmpDuration: Long
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        _result = ExerciseAudioEntity(
          audioId = _tmpAudioId,
          exerciseId = _tmpExerciseId,
          videoUrl = _tmpVideoUrl,
          filePath = _tmpFilePath,
          duration = _tmpDuration,
          type = _tmpType,
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the statement goes back to the pool, both on success and on
      // exception.
      _cursor.close()
      _statement.release()
    }
  }

  public override suspend fun getByExerciseIds(ids: List<Int>): List<ExerciseAudioEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM exercise_audio WHERE exercise_id IN (")
    // An empty list produces "IN ()", which SQLite accepts and which matches no row, so the result
    // is an empty list.
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one comma-separated "?" per id. For example, ids [4, 9, 4] give
    // "IN (?,?,?)" and bind 4, 9 and 4 at indexes 1 to 3. The repeated 4 only adds a placeholder,
    // and each row still matches once.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The count is zero plus the list size because no fixed arguments come before the IN list.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: Int in ids) {
      _statement.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means the read runs on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ExerciseAudioEntity>> {
      public override fun call(): List<ExerciseAudioEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfAudioId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfExerciseId: Int = getColumnIndexOrThrow(_cursor, "exercise_id")
          val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_cursor, "video_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          // getCount sizes the list up front, so adding rows does not make it grow.
          val _result: MutableList<ExerciseAudioEntity> = ArrayList<ExerciseAudioEntity>(_cursor.getCount())
          // The query has no ORDER BY, so the order of the entities is not tied to the order of
          // the ids.
          while (_cursor.moveToNext()) {
            val _item_1: ExerciseAudioEntity
            val _tmpAudioId: Int?
            if (_cursor.isNull(_cursorIndexOfAudioId)) {
              _tmpAudioId = null
            } else {
              _tmpAudioId = _cursor.getInt(_cursorIndexOfAudioId)
            }
            val _tmpExerciseId: Int
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
            val _tmpVideoUrl: String
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
            val _tmpFilePath: String
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            val _tmpDuration: Long
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            _item_1 = ExerciseAudioEntity(
              audioId = _tmpAudioId,
              exerciseId = _tmpExerciseId,
              videoUrl = _tmpVideoUrl,
              filePath = _tmpFilePath,
              duration = _tmpDuration,
              type = _tmpType,
            )
            _result.add(_item_1)
          }
          return _result
        } finally {
          // Because the release happens here, inside call, the bound statement stays available
          // until the query has actually run on the executor.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
