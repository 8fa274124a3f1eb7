/*
 * Reads every completed_workout row into CompletedWorkoutEntity objects for the flow built by
 * observeAll. The flow calls this again whenever the completed_workout table changes, so one bound
 * query serves every run. Each run opens and closes its own cursor and builds a new list. A
 * creation time that is null after conversion stops that run with IllegalStateException, and
 * getColumnIndexOrThrow fails it if a column is missing.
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

class CompletedWorkoutsDao_Impl$11 implements Callable<List<CompletedWorkoutEntity>> {
    public final CompletedWorkoutsDao_Impl daoImpl;
    public final RoomSQLiteQuery statement;

    public CompletedWorkoutsDao_Impl$11(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // A new list per run, so a list already emitted is never changed by a later run.
            List<CompletedWorkoutEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                String _tmpWorkoutName = _cursor.isNull(_cursorIndexOfWorkoutName) ? null : _cursor.getString(_cursorIndexOfWorkoutName);
                Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                LocalDateTime _tmpCreatedAt = this.daoImpl.__localDateTimeConverter.fromTimestamp(_tmp);
                if (_tmpCreatedAt != null) {
                    boolean _tmpIsMainWorkout = _cursor.getInt(_cursorIndexOfIsMainWorkout) != 0;
                    _result.add(new CompletedWorkoutEntity(_tmpWorkoutId, _tmpWorkoutName, _tmpCreatedAt, _tmpIsMainWorkout));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query has to stay bound for the next run.
            _cursor.close();
        }
    }

    // The query is reused on every emission of the flow, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
