/*
 * Implements CompletedWorkoutsDao on a Room database: each suspending method binds its arguments,
 * wraps the work in a Callable and passes it to CoroutinesRoom, which runs it and resumes the
 * continuation with the result. Writes go through three entity adapters built once in the
 * constructor and run inside a transaction, while reads map cursor rows through the shared
 * LocalDateTimeConverter. observeAll instead returns a Flow that reruns its query whenever the
 * completed_workout table changes.
 */
package com.elnotor.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CompletedWorkoutsDao_Impl extends CompletedWorkoutsDao {
  /**
   * The database that every query, transaction and adapter in this DAO runs against.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CompletedWorkoutEntity> __insertionAdapterOfCompletedWorkoutEntity;

  public final EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> __updateAdapterOfCompletedWorkoutEntity;

  public final EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> __deletionAdapterOfCompletedWorkoutEntity;

  /**
   * One converter shared by the adapters and the read callables, so writes and reads turn
   * created_at into the same stored value.
   */
  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public CompletedWorkoutsDao_Impl(final PersistenceDatabase __db) {
    this.__db = __db;
    // The adapters reach the converter through this reference; it is already set, since field
    // initialisers run before the constructor body.
    this.__insertionAdapterOfCompletedWorkoutEntity = new CompletedWorkoutsDao_Impl$1(this, __db);
    this.__deletionAdapterOfCompletedWorkoutEntity = new CompletedWorkoutsDao_Impl$2(this, __db);
    this.__updateAdapterOfCompletedWorkoutEntity = new CompletedWorkoutsDao_Impl$3(this, __db);
  }

  @Override
  public Object getInDateRange(final long start, final long end,
      final Continuation<? super List<CompletedWorkoutEntity>> continuation) {
    // The range is half open: with start 100 and end 200, a row at 100 is included and one at 200
    // is not, so back-to-back ranges never count a row twice.
    final String _sql = "SELECT * FROM completed_workout WHERE created_at >= ? AND created_at < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read without a transaction; the callable releases the query when it
    // finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CompletedWorkoutsDao_Impl$9(this, _statement), continuation);
  }

  @Override
  public Object getRecent(final int limit,
      final Continuation<? super List<CompletedWorkoutEntity>> continuation) {
    // Rows are ordered newest first by created_at, so the limit keeps the most recent main
    // workouts. In SQLite a negative limit means no upper bound.
    final String _sql = "SELECT * FROM completed_workout WHERE is_main_workout == 1 ORDER BY created_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: with limit 3 and five main workouts stored, the three newest come back, newest
    // first.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CompletedWorkoutsDao_Impl$10(this, _statement), continuation);
  }

  @Override
  public Object insert(final CompletedWorkoutEntity entity,
      final Continuation<? super Long> continuation) {
    // true marks this as a write run in a transaction; the callable also opens its own transaction
    // around the insert.
    return CoroutinesRoom.execute(__db, true, new CompletedWorkoutsDao_Impl$4(this, entity), continuation);
  }

  @Override
  public Flow<List<CompletedWorkoutEntity>> observeAll() {
    final String _sql = "SELECT * FROM completed_workout LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative limit means no upper bound, so each emission holds every row.
    _statement.bindLong(_argIndex, -1);
    // The table name tells Room which changes should rerun the callable; the flow's query stays
    // acquired across runs.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"completed_workout"}, new CompletedWorkoutsDao_Impl$11(this, _statement));
  }

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  @Override
  public final Object insertAll(final List<? extends CompletedWorkoutEntity> entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        CompletedWorkoutsDao_Impl.this.__db.beginTransaction();
        try {
          // One id per entity in list order, with -1 for any entity skipped by OR IGNORE; a thrown
          // error rolls back the whole batch, since commit comes only after every row.
          final List<Long> _result = CompletedWorkoutsDao_Impl.this.__insertionAdapterOfCompletedWorkoutEntity.insertAndReturnIdsList(entities);
          CompletedWorkoutsDao_Impl.this.__db.setTransactionSuccessful();
          return _result;
        } finally {
          CompletedWorkoutsDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final CompletedWorkoutEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      public Unit call() {
        CompletedWorkoutsDao_Impl.this.__db.beginTransaction();
        try {
          // Deletion matches on workout_id and created_at only, so an entity whose other fields
          // differ from the stored row still removes it.
          CompletedWorkoutsDao_Impl.this.__deletionAdapterOfCompletedWorkoutEntity.handle(entity);
          CompletedWorkoutsDao_Impl.this.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          CompletedWorkoutsDao_Impl.this.__db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CompletedWorkoutEntity entity,
      final Continuation<? super Unit> continuation) {
    // The update keeps workout_id and created_at as its match key, so the entity must carry the
    // same pair as the stored row for any change to apply.
    return CoroutinesRoom.execute(__db, true, new CompletedWorkoutsDao_Impl$7(this, entity), continuation);
  }
}
