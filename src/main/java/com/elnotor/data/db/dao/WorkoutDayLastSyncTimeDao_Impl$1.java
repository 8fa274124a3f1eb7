/*
 * Insertion adapter that turns one WorkoutDayLastSyncTimeEntity into a row of
 * workout_day_last_sync_date. bind fills slot 1 with the date as a long and slot 2 with the last
 * sync time, converted by the owning DAO's LocalDateTimeConverter.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

/**
 * INSERT OR IGNORE skips an entity whose date already has a row instead of failing. A null
 * converted timestamp is bound as SQL NULL rather than being unboxed.
 */
class WorkoutDayLastSyncTimeDao_Impl$1 extends EntityInsertionAdapter<WorkoutDayLastSyncTimeEntity>{public final WorkoutDayLastSyncTimeDao_Impl this$0;public WorkoutDayLastSyncTimeDao_Impl$1(WorkoutDayLastSyncTimeDao_Impl dao2,PersistenceDatabase __db0){super(__db0);this.this$0=dao2;}@Override public final String createQuery(){return "INSERT OR IGNORE INTO `workout_day_last_sync_date` (`date`,`last_sync_time`) VALUES (?,?)";}@Override public final void bind(SupportSQLiteStatement statement,WorkoutDayLastSyncTimeEntity entity){final Long _tmp;statement.bindLong(1,entity.getDate());_tmp=this.this$0.__localDateTimeConverter.toTimestamp(entity.getLastSyncTime());if(_tmp==null){statement.bindNull(2);} else{statement.bindLong(2,_tmp);}}}
