/*
 * Implements the completed-workout DAO on the Room database it is given: insert and update wrap
 * the entity in small Callables, and the two queries bind their arguments into a RoomSQLiteQuery
 * and hand a row-mapping Callable to CoroutinesRoom together with a new CancellationSignal. Every
 * Callable and adapter reaches __db and the date converter back through its dao reference, so
 * those fields are shared by all of them. Each method follows the Kotlin suspend-function form,
 * taking a Continuation and returning Object.
 */
package com.elnotor.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletedWorkoutsDao_Impl extends CompletedWorkoutsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CompletedWorkoutEntity> __insertionAdapterOfCompletedWorkoutEntity;

  public final EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> __updateAdapterOfCompletedWorkoutEntity;

  // Initialised at declaration, so it exists before the constructor builds the adapters that read
  // it in bind.
  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public CompletedWorkoutsDao_Impl(PersistenceDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompletedWorkoutEntity = new CompletedWorkoutsDao_Impl$1(this, __db);
    // The deletion adapter is created but never kept.
    new CompletedWorkoutsDao_Impl$2(this, __db);
    this.__updateAdapterOfCompletedWorkoutEntity = new CompletedWorkoutsDao_Impl$3(this, __db);
  }

  @Override
  public Object insert(final CompletedWorkoutEntity workout, final Continuation<? super Long> $completion) {
    // $4 pairs this DAO with the entity, and the insertion adapter's f result becomes the Long it
    // returns.
    return CoroutinesRoom.c(__db, new CompletedWorkoutsDao_Impl$4(this, workout), $completion);
  }

  @Override
  public Object update(final CompletedWorkoutEntity workout, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new CompletedWorkoutsDao_Impl$7(this, workout), $completion);
  }

  @Override
  public Object getWorkoutsBetween(final long startTime, final long endTime,
      final Continuation<? super List<CompletedWorkoutEntity>> $completion) {
    // The range is half-open: with startTime 100 and endTime 200, created_at 100 and 199 match but
    // 200 does not, and equal bounds match nothing; both bounds must use the same long scale as
    // the converter's stored values.
    final String _sql = "SELECT * FROM completed_workout WHERE created_at >= ? AND created_at < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new CompletedWorkoutsDao_Impl$9(this, _statement), $completion);
  }

  @Override
  public Object getMainWorkouts(final int limit,
      final Continuation<? super List<CompletedWorkoutEntity>> $completion) {
    // Rows are ordered newest first by created_at, so the limit keeps the most recent ones. A
    // limit of 0 returns an empty list, and a negative limit means no upper bound in SQLite.
    final String _sql = "SELECT * FROM completed_workout WHERE is_main_workout == 1 ORDER BY created_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    // The int limit widens to long for binding; is_main_workout == 1 matches the 1 that the
    // adapters bind for true.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new CompletedWorkoutsDao_Impl$10(this, _statement), $completion);
  }
}
