package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The affected-row count from handle is discarded. Callers get Unit whether or not a row matched,
 * and __db.setTransactionSuccessful() is skipped if handle throws.
 */
class WorkoutDayLastSyncTimeDao_Impl$8 implements Callable<Unit>{public final WorkoutDayLastSyncTimeEntity val$item;public final WorkoutDayLastSyncTimeDao_Impl this$0;public WorkoutDayLastSyncTimeDao_Impl$8(WorkoutDayLastSyncTimeDao_Impl dao2,WorkoutDayLastSyncTimeEntity val$item2){this.this$0=dao2;this.val$item=val$item2;}@Override public final Unit call(){RoomDatabase __db=this.this$0.__db;__db.beginTransaction();try{this.this$0.__updateAdapterOfWorkoutDayLastSyncTimeEntity.handle(this.val$item);__db.setTransactionSuccessful();return Unit.INSTANCE;} finally{__db.endTransaction();}}}
