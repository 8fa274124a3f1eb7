/*
 * Update adapter that rewrites the workout_day_last_sync_date row matched by date. bind fills
 * three slots: the new date, the converted last sync time (NULL when the converter returns null),
 * and the same date again for the WHERE clause.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

/**
 * Because slots 1 and 3 both take entity.getDate(), the key is rewritten with its own value and
 * only last_sync_time changes. OR ABORT stops the statement on a constraint conflict.
 */
class WorkoutDayLastSyncTimeDao_Impl$3 extends EntityDeletionOrUpdateAdapter<WorkoutDayLastSyncTimeEntity>{public final WorkoutDayLastSyncTimeDao_Impl this$0;public WorkoutDayLastSyncTimeDao_Impl$3(WorkoutDayLastSyncTimeDao_Impl dao2,PersistenceDatabase __db0){super(__db0);this.this$0=dao2;}@Override public final String createQuery(){return "UPDATE OR ABORT `workout_day_last_sync_date` SET `date` = ?,`last_sync_time` = ? WHERE `date` = ?";}@Override public final void bind(SupportSQLiteStatement statement,WorkoutDayLastSyncTimeEntity entity){final Long _tmp;statement.bindLong(1,entity.getDate());_tmp=this.this$0.__localDateTimeConverter.toTimestamp(entity.getLastSyncTime());if(_tmp==null){statement.bindNull(2);} else{statement.bindLong(2,_tmp);}statement.bindLong(3,entity.getDate());}}
