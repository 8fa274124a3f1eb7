/*
 * Implements the progress-point DAO on Room, storing each point as an id and a date in
 * user_progress_point. The writes are a batch insert, a full delete and a delete of points before
 * a date. Each write runs through CoroutinesRoom.execute inside an explicit database transaction.
 * getLatest and observeBetween only read. The two reusable statements, the insertion adapter and
 * the delete-before statement, are acquired when a call starts and released in a finally block, so
 * they go back to Room even when a call throws.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserProgressPointEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class UserProgressDao_Impl(database: PersistenceDatabase) : UserProgressDao() {

    private val database: RoomDatabase = database

    // Kept as the object's own type so that insertAll can call its public bind.
    private val insertionAdapter =
        object : EntityInsertionAdapter<UserProgressPointEntity>(database) {
            // OR REPLACE overwrites a row that conflicts with an existing one, so re-inserting a
            // point replaces the stored row and does not throw.
            override fun createQuery() =
                "INSERT OR REPLACE INTO `user_progress_point` (`id`,`date`) VALUES (?,?)"

            public override fun bind(
                statement: SupportSQLiteStatement,
                entity: UserProgressPointEntity
            ) {
                // The id is widened to a Long because bindLong takes a 64-bit value; date is
                // passed through as it is.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.date)
            }
        }

    private val deleteBeforeStatement: SharedSQLiteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery() = "DELETE FROM user_progress_point WHERE date < ?"
        }

    override suspend fun insertAll(entities: List<UserProgressPointEntity>) {
        CoroutinesRoom.execute(
            database, true,
            {
                // All inserts share one transaction: if any executeInsert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                // batch; an empty list commits an empty transaction.
                database.beginTransaction()
                try {
                    // One compiled statement is acquired for the whole batch and rebound for each
                    // entity.
                    val stmt = insertionAdapter.acquire()
                    try {
                        for (entity in entities) {
                            insertionAdapter.bind(stmt, entity)
                            stmt.executeInsert()
                        }
                    } finally {
                        insertionAdapter.release(stmt)
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    override fun observeBetween(start: Long, end: Long): Flow<Int> {
        val str = "SELECT COUNT(id) FROM user_progress_point WHERE date>=? AND date<=?"
        // Both bounds are inclusive: with start 10 and end 20, points dated 10, 15 and 20 are
        // counted and 21 is not.
        val _statement = RoomSQLiteQuery.acquire(str, 2)
        _statement.bindLong(1, start)
        _statement.bindLong(2, end)
        val tableNames = arrayOf("user_progress_point")
        // createFlow reruns the callable and emits a fresh count when a write invalidates
        // user_progress_point, the only table listed; false means the read is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(
            database,
            false,
            tableNames,
            object : Callable<Int> {
                override fun call(): Int {
                    var _result = 0
                    val _cursor: Cursor = query(database, _statement, false)
                    try {
                        if (_cursor.moveToFirst()) {
                            _result = _cursor.getInt(0)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The query stays bound for repeated flow emissions and is released only on collection.
                protected fun finalize() {
                    _statement.release()
                }
            }
        )
    }

    override suspend fun deleteAll(): Int {
        // Deletes every row in user_progress_point and returns how many were removed.
        val str = "DELETE FROM user_progress_point"
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database, true,
            _cancellationSignal,
            object : Callable<Int> {
                override fun call(): Int {
                    var _result = 0
                    val _stmt: SupportSQLiteStatement = database.compileStatement(str)
                    // The delete gets its own transaction; if executeUpdateDelete throws,
                    // endTransaction rolls back and the statement is still closed.
                    database.beginTransaction()
                    try {
                        _result = _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                        _stmt.close()
                    }
                    return _result
                }
            }
        )
    }

    override suspend fun getLatest(): Long? {
        val str = "SELECT MAX(date) FROM user_progress_point"
        val _statement = RoomSQLiteQuery.acquire(str, 0)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database, false,
            _cancellationSignal,
            object : Callable<Long?> {
                override fun call(): Long? {
                    val _cursor: Cursor = query(database, _statement, false)
                    try {
                        // MAX over an empty table yields one row holding NULL, so the isNull check
                        // turns "no points stored" into null rather than 0.
                        return if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                            _cursor.getLong(0)
                        } else {
                            null
                        }
                    } finally {
                        _cursor.close()
                        // This query runs once per call, so it is released right after its single
                        // read.
                        _statement.release()
                    }
                }
            }
        )
    }

    /**
     * Deletes every point dated strictly before date: with date 100, a point at 99 is removed and
     * one at 100 stays; the count of removed rows is discarded.
     */
    override suspend fun getById(date: Long) {
        CoroutinesRoom.execute(
            database, true,
            {
                // The shared statement is bound before the transaction opens and released in the
                // outer finally, so it is returned even if the delete fails.
                val _stmt = deleteBeforeStatement.acquire()
                _stmt.bindLong(1, date)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteBeforeStatement.release(_stmt)
                }
            }
        )
    }
}
