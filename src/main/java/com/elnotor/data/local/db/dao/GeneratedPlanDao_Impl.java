/*
 * Implements GeneratedPlanDao on a Room database for the generated_plan table. The constructor
 * builds the insert and update adapters. insertPlan and updatePlan each wrap one entity in a
 * Callable that reaches those adapters, along with __db and the two converters, through this
 * object's public fields. getPlan instead builds a query object and passes a reading Callable to
 * CoroutinesRoom. All three methods take a Continuation and return whatever CoroutinesRoom gives
 * back.
 */
package com.elnotor.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GeneratedPlanDao_Impl extends GeneratedPlanDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GeneratedPlanEntity> __insertAdapterOfGeneratedPlanEntity;

  public final EntityDeletionOrUpdateAdapter<GeneratedPlanEntity> __updateAdapterOfGeneratedPlanEntity;

  public final LocalDateConverter __localDateConverter = new LocalDateConverter();

  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  public GeneratedPlanDao_Impl(final PersistenceDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGeneratedPlanEntity = new GeneratedPlanDao_Impl$1(this, __db);
    // The delete adapter is created but never kept.
    new GeneratedPlanDao_Impl$2(__db);
    this.__updateAdapterOfGeneratedPlanEntity = new GeneratedPlanDao_Impl$3(this, __db);
  }

  @Override
  public final Object insertPlan(final GeneratedPlanEntity entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.c(__db, new GeneratedPlanDao_Impl$4(this, entity), continuation);
  }

  @Override
  public final Object updatePlan(final GeneratedPlanEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(__db, new GeneratedPlanDao_Impl$7(this, entity), continuation);
  }

  @Override
  public final Object getPlan(final Continuation<? super GeneratedPlanEntity> continuation) {
    // The id is fixed at 1 in the SQL, so this reads only that row and the query has no arguments,
    // which is why the query object is created with 0.
    final String _sql = "SELECT * FROM generated_plan WHERE id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new GeneratedPlanDao_Impl$9(this, _statement), continuation);
  }
}
