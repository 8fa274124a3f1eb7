package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity;

/**
 * Deletes by date alone. Only entity.getDate() is bound, so lastSyncTime never affects which row
 * is removed.
 */
class WorkoutDayLastSyncTimeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<WorkoutDayLastSyncTimeEntity>{public WorkoutDayLastSyncTimeDao_Impl$2(final RoomDatabase __db){super(__db);}@Override public final String createQuery(){return "DELETE FROM `workout_day_last_sync_date` WHERE `date` = ?";}@Override public final void bind(SupportSQLiteStatement statement,WorkoutDayLastSyncTimeEntity entity){statement.bindLong(1,entity.getDate());}}
