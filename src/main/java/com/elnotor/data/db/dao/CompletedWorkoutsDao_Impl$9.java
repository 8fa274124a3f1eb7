/*
 * Runs the date range query from getInDateRange once and maps each row to a
 * CompletedWorkoutEntity. Column positions are resolved by name before the loop, workout_name may
 * be null, and created_at passes through the DAO's LocalDateTimeConverter. The cursor is closed
 * and the query released in the finally block whether mapping succeeds or throws.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CompletedWorkoutsDao_Impl$9 implements Callable<List<CompletedWorkoutEntity>> {
    public final CompletedWorkoutsDao_Impl daoImpl;
    public final RoomSQLiteQuery statement;

    public CompletedWorkoutsDao_Impl$9(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = completedWorkoutsDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<CompletedWorkoutEntity> call() {
        Cursor _cursor = DBUtil.query(this.daoImpl.__db, this.statement, false);
        try {
            int _cursorIndexOfWorkoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_id");
            int _cursorIndexOfWorkoutName = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_name");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfIsMainWorkout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_workout");
            List<CompletedWorkoutEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // workout_id is read as a 32-bit int, matching the entity field it fills.
                int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                String _tmpWorkoutName = _cursor.isNull(_cursorIndexOfWorkoutName) ? null : _cursor.getString(_cursorIndexOfWorkoutName);
                LocalDateTime _tmpCreatedAt = null;
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                LocalDateTime _tmpCreatedAt2 = this.daoImpl.__localDateTimeConverter.fromTimestamp(_tmp);
                if (_tmpCreatedAt2 != null) {
                    _tmpCreatedAt = _tmpCreatedAt2;
                }
                // A creation time that is null, stored or after conversion, stops the call with
                // IllegalStateException and discards rows already read.
                if (_tmpCreatedAt != null) {
                    boolean _tmpIsMainWorkout = _cursor.getInt(_cursorIndexOfIsMainWorkout) != 0;
                    _result.add(new CompletedWorkoutEntity(_tmpWorkoutId, _tmpWorkoutName, _tmpCreatedAt, _tmpIsMainWorkout));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return _result;
        } finally {
            _cursor.close();
            // After release the query belongs to Room's pool again, so this callable must not run
            // a second time.
            this.statement.release();
        }
    }
}
