/*
 * Stores and reads workout_day_last_sync_date rows, each keyed by a long date and holding a last
 * sync time. The constructor builds the insert and update adapters, which convert times through
 * this DAO's shared converter. insert, insertAll and update each run a transaction inside a
 * Callable handed to CoroutinesRoom.execute. getByWorkoutDay runs synchronously on the calling
 * thread and reads at most one row.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

import java.time.LocalDateTime;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class WorkoutDayLastSyncTimeDao_Impl extends WorkoutDayLastSyncTimeDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WorkoutDayLastSyncTimeEntity> __insertionAdapterOfWorkoutDayLastSyncTimeEntity;

  public final EntityDeletionOrUpdateAdapter<WorkoutDayLastSyncTimeEntity> __updateAdapterOfWorkoutDayLastSyncTimeEntity;

  /**
   * One converter is used both by the adapters when binding and by getByWorkoutDay when reading,
   * so written and read times go through the same mapping.
   */
  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public WorkoutDayLastSyncTimeDao_Impl(PersistenceDatabase __db) {
    this.__db = __db;
    // The adapter receives this so that bind can reach __localDateTimeConverter.
    this.__insertionAdapterOfWorkoutDayLastSyncTimeEntity = new WorkoutDayLastSyncTimeDao_Impl$1(this, __db);
    // The delete adapter is created but not kept
    new WorkoutDayLastSyncTimeDao_Impl$2(__db);
    this.__updateAdapterOfWorkoutDayLastSyncTimeEntity = new WorkoutDayLastSyncTimeDao_Impl$3(this, __db);
    // The delete-all statement is created but not kept
    new WorkoutDayLastSyncTimeDao_Impl$4(__db);
  }

  @Override
  public final Object insert(final WorkoutDayLastSyncTimeEntity o, final Continuation frame) {
    final WorkoutDayLastSyncTimeEntity item = (WorkoutDayLastSyncTimeEntity) o;
    // The true flag marks the work as transactional, and the Callable returns the id that the
    // insertion adapter reports for the single row.
    return CoroutinesRoom.execute(__db, true, new WorkoutDayLastSyncTimeDao_Impl$5(this, item), frame);
  }

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  @Override
  public final Object insertAll(final List<? extends WorkoutDayLastSyncTimeEntity> entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        WorkoutDayLastSyncTimeDao_Impl.this.__db.beginTransaction();
        try {
          // The whole list is inserted under one transaction, so a failure part-way rolls back
          // every row inserted before it.
          final List<Long> _result = WorkoutDayLastSyncTimeDao_Impl.this.__insertionAdapterOfWorkoutDayLastSyncTimeEntity.insertAndReturnIdsList(entities);
          WorkoutDayLastSyncTimeDao_Impl.this.__db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction without a prior setTransactionSuccessful rolls the transaction back,
          // which is what happens when the adapter throws.
          WorkoutDayLastSyncTimeDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public final Object update(final WorkoutDayLastSyncTimeEntity o, final Continuation frame) {
    final WorkoutDayLastSyncTimeEntity item = (WorkoutDayLastSyncTimeEntity) o;
    // The Callable returns Unit and drops the count of rows changed, so an entity whose date has
    // no row is not reported to the caller.
    return CoroutinesRoom.execute(__db, true, new WorkoutDayLastSyncTimeDao_Impl$8(this, item), frame);
  }

  @Override
  public final WorkoutDayLastSyncTimeEntity getByWorkoutDay(final long workoutDay) {
    final String _sql = "SELECT * FROM workout_day_last_sync_date WHERE date=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workoutDay);
    // This blocking read throws if it is called inside a suspending transaction, where it could
    // otherwise block that transaction.
    __db.assertNotSuspendingTransaction();
    // The false flag skips cancellation support, so the query cannot be interrupted once it
    // starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfWorkoutDay = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_time");
      final WorkoutDayLastSyncTimeEntity _result;
      // If no row has the date, moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpWorkoutDay;
        _tmpWorkoutDay = _cursor.getLong(_cursorIndexOfWorkoutDay);
        final Long _tmpLastSyncTime;
        // A NULL last_sync_time column is read as a null Long and passed to the converter as null.
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _tmpLastSyncTime = null;
        } else {
          _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        final LocalDateTime _tmpModifiedAt = __localDateTimeConverter.toLocalDateTime(_tmpLastSyncTime);
        // A null converted time throws rather than producing an entity. For example, a stored row
        // with date 19000 and a NULL time fails here if the converter maps null to null.
        if (_tmpModifiedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        }
        _result = new WorkoutDayLastSyncTimeEntity(_tmpWorkoutDay, _tmpModifiedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both close and release run on every path, including the IllegalStateException above.
      _cursor.close();
      _statement.release();
    }
  }
}
