package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

import java.util.concurrent.Callable;

/**
 * insertAndReturnId runs after __db.beginTransaction(). __db.setTransactionSuccessful() is reached only if it returns without throwing.
 * The finally call runs on every path.
 */
class WorkoutDayLastSyncTimeDao_Impl$5 implements Callable<Long>{public final WorkoutDayLastSyncTimeEntity val$item;public final WorkoutDayLastSyncTimeDao_Impl this$0;public WorkoutDayLastSyncTimeDao_Impl$5(WorkoutDayLastSyncTimeDao_Impl dao2,WorkoutDayLastSyncTimeEntity val$item2){this.this$0=dao2;this.val$item=val$item2;}@Override public final Long call(){RoomDatabase __db=this.this$0.__db;__db.beginTransaction();final Long _result;try{_result=this.this$0.__insertionAdapterOfWorkoutDayLastSyncTimeEntity.insertAndReturnId(this.val$item);__db.setTransactionSuccessful();} finally{__db.endTransaction();}return _result;}}
