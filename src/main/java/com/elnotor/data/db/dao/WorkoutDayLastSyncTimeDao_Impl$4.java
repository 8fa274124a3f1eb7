/*
 * Shared statement whose SQL removes every row of workout_day_last_sync_date and has no arguments
 * to bind.
 */
package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class WorkoutDayLastSyncTimeDao_Impl$4 extends SharedSQLiteStatement{public WorkoutDayLastSyncTimeDao_Impl$4(final RoomDatabase __db){super(__db);}@Override public final String createQuery(){return "DELETE FROM workout_day_last_sync_date";}}
