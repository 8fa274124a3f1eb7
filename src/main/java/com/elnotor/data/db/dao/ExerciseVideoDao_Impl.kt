/*
 * Stores, updates, reads and clears rows of the exercise_video table, turning each row to and from
 * ExerciseVideoEntity. The SQL statements for insert, update and delete-all are built once in
 * init, and the methods reuse them. Each write runs between beginTransaction and endTransaction,
 * so an exception before setTransactionSuccessful rolls that write back. The suspend methods hand
 * their work to CoroutinesRoom.execute, while getById and deleteAll block the calling thread. Both
 * lookups match on the exercise_id column and read the columns by name, where only id may be null.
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
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.ExerciseVideoEntity
import java.util.concurrent.Callable

class ExerciseVideoDao_Impl(__db: PersistenceDatabase) : ExerciseVideoDao() {
    /**
     * Shared by every adapter, statement and query here, so all of them work on the same
     * connection pool and transactions.
     */
    val __db: RoomDatabase
    /**
     * Uses INSERT OR IGNORE, so a row that breaks a constraint is skipped without an exception,
     * and its returned row id is -1.
     */
    val __insertionAdapterOfExerciseVideoEntity: EntityInsertionAdapter<ExerciseVideoEntity>
    val __updateAdapterOfExerciseVideoEntity: EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>

    /**
     * Reused across calls: deleteAll must pair each acquire with a release, or later calls cannot
     * get the statement back.
     */
    val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfExerciseVideoEntity = object : EntityInsertionAdapter<ExerciseVideoEntity>(__db) {
            override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `exercise_video` (`id`,`exercise_id`,`video_url`,`file_path`,`video_duration`) VALUES (?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
                val videoId = entity.videoId
                // A null videoId is bound as SQL NULL rather than skipped, so positions 2 to 5
                // still line up with the column list.
                if (videoId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, videoId.toLong())
                }
                statement.bindLong(2, entity.exerciseId.toLong())
                statement.bindString(3, entity.videoUrl)
                statement.bindString(4, entity.filePath)
                statement.bindLong(5, entity.duration)
            }
        }
        // The deletion adapter is created but not kept.
        object : EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>(__db) {
            override fun createQuery(): String {
                return "DELETE FROM `exercise_video` WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
                val videoId = entity.videoId
                if (videoId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, videoId.toLong())
                }
            }
        }
        // UPDATE OR ABORT throws on a constraint violation, and the surrounding transaction in
        // update then rolls back.
        this.__updateAdapterOfExerciseVideoEntity = object : EntityDeletionOrUpdateAdapter<ExerciseVideoEntity>(__db) {
            override fun createQuery(): String {
                return "UPDATE OR ABORT `exercise_video` SET `id` = ?,`exercise_id` = ?,`video_url` = ?,`file_path` = ?,`video_duration` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ExerciseVideoEntity) {
                val videoId = entity.videoId
                if (videoId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, videoId.toLong())
                }
                statement.bindLong(2, entity.exerciseId.toLong())
                statement.bindString(3, entity.videoUrl)
                statement.bindString(4, entity.filePath)
                statement.bindLong(5, entity.duration)
                // The same videoId is bound again at position 6 for the WHERE clause. If it is
                // null, `id = NULL` is never true in SQL, so no row is updated.
                val whereVideoId = entity.videoId
                if (whereVideoId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, whereVideoId.toLong())
                }
            }
        }
        // Has no WHERE clause, so it removes every row in the table.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val query = "DELETE FROM exercise_video"
                return query
            }
        }
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row. For example, inserting a row
     * whose id already exists gives -1 and leaves the table unchanged.
     */
    override suspend fun insert(exerciseVideo: ExerciseVideoEntity): Long {
        return CoroutinesRoom.execute(__db, true, object : Callable<Long> {
            override fun call(): Long {
                __db.beginTransaction()
                try {
                    val _result: Long = __insertionAdapterOfExerciseVideoEntity.insertAndReturnId(exerciseVideo)
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * The whole list goes through one adapter call inside a single transaction, as insert does.
     */
    public override suspend fun insertAll(entities: List<ExerciseVideoEntity>): List<Long> =
        CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
      public override fun call(): List<Long> {
        __db.beginTransaction()
        try {
          // Returns one id per entity in input order, with -1 for each skipped row. For example,
          // [a, b] where b conflicts gives [5, -1]. An empty list gives an empty result.
          val _result: List<Long> = __insertionAdapterOfExerciseVideoEntity.insertAndReturnIdsList(entities)
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      }
    })

    override suspend fun update(exerciseVideo: ExerciseVideoEntity) {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // handle returns how many rows changed, and that count is dropped here, so an
                    // update that matches no row passes silently.
                    __updateAdapterOfExerciseVideoEntity.handle(exerciseVideo)
                    __db.setTransactionSuccessful()
                    return Unit
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Filters on exercise_id, not id. With several matching rows it returns only the first row the
     * cursor gives, since there is no ORDER BY. With none it returns null.
     */
    override fun getById(exerciseId: Int): ExerciseVideoEntity? {
        val _sql = "SELECT * FROM exercise_video WHERE exercise_id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex = 1
        _statement.bindLong(_argIndex, exerciseId.toLong())
        // Throws if called from inside a suspending transaction, because this blocking read would
        // run outside that transaction's connection.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false)
        try {
            // Looked up by name once per query, and throws if the column is missing from the
            // result.
            val _cursorIndexOfVideoId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfExerciseId = getColumnIndexOrThrow(_cursor, "exercise_id")
            val _cursorIndexOfVideoUrl = getColumnIndexOrThrow(_cursor, "video_url")
            val _cursorIndexOfFilePath = getColumnIndexOrThrow(_cursor, "file_path")
            val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "video_duration")
            val _result: ExerciseVideoEntity?
            if (_cursor.moveToFirst()) {
                val _tmpVideoId: Int?
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _tmpVideoId = null
                } else {
                    _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId)
                }
                val _tmpExerciseId: Int
                _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
                val _tmpVideoUrl: String
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
                val _tmpFilePath: String
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
                val _tmpDuration: Long
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
                _result = ExerciseVideoEntity(_tmpVideoId, _tmpExerciseId, _tmpVideoUrl, _tmpFilePath, _tmpDuration)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs in finally, so the cursor closes and the pooled statement returns to the pool
            // even when mapping a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Builds one placeholder per id. For example, ids [3, 7, 9] give `exercise_id IN (?,?,?)` with
     * 3, 7 and 9 bound at positions 1 to 3. A repeated id still yields each matching row once.
     */
    override suspend fun getByIds(ids: List<Int>): List<ExerciseVideoEntity> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM exercise_video WHERE exercise_id IN (")
        val _inputSize = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _argCount = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        for (_item in ids) {
            _statement.bindLong(_argIndex, _item.toLong())
            _argIndex++
        }
        // Passed to execute so that cancelling the calling coroutine can cancel the running query.
        val _cancellationSignal = CancellationSignal()
        // The false flag runs the read without wrapping it in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ExerciseVideoEntity>> {
            override fun call(): List<ExerciseVideoEntity> {
                val _cursor: Cursor = query(__db, _statement, false)
                try {
                    val _cursorIndexOfVideoId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfExerciseId = getColumnIndexOrThrow(_cursor, "exercise_id")
                    val _cursorIndexOfVideoUrl = getColumnIndexOrThrow(_cursor, "video_url")
                    val _cursorIndexOfFilePath = getColumnIndexOrThrow(_cursor, "file_path")
                    val _cursorIndexOfDuration = getColumnIndexOrThrow(_cursor, "video_duration")
                    // Sized from the cursor's row count so the list does not grow while rows are
                    // added.
                    val _result: MutableList<ExerciseVideoEntity> = ArrayList<ExerciseVideoEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _tmpVideoId: Int?
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null
                        } else {
                            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId)
                        }
                        val _tmpExerciseId: Int
                        _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId)
                        val _tmpVideoUrl: String
                        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl)
                        val _tmpFilePath: String
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
                        val _tmpDuration: Long
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
                        val _item_1 = ExerciseVideoEntity(_tmpVideoId, _tmpExerciseId, _tmpVideoUrl, _tmpFilePath, _tmpDuration)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // The statement is released here, inside the callable and not in the outer
                    // method, because its arguments were bound before execute and it must outlive
                    // the handoff.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Blocks the caller. The shared statement is released in the outer finally, so it goes back
     * even if the transaction throws.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                // Returns the number of deleted rows, which is dropped here.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
