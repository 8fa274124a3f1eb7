/*
 * Reads every row of the cursor for the bound getMainWorkouts query and turns each into a
 * CompletedWorkoutEntity, looking columns up by name and converting created_at back through the
 * DAO's shared converter. The cursor close and the query's d call sit in the finally block, so
 * they follow both a normal return and a thrown exception.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CompletedWorkoutsDao_Impl$10 implements Callable<List<CompletedWorkoutEntity>> {
    public final CompletedWorkoutsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CompletedWorkoutsDao_Impl$10(CompletedWorkoutsDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<CompletedWorkoutEntity> call() throws Exception {
        Cursor _cursor = DBUtil.b(this.dao.__db, this.query, false);
        try {
            // These lookups by name run once before the loop, and each result is reused for every
            // row.
            int _cursorIndexOfWorkoutId = CursorUtil.b(_cursor, "workout_id");
            int _cursorIndexOfWorkoutName = CursorUtil.b(_cursor, "workout_name");
            int _cursorIndexOfCreatedAt = CursorUtil.b(_cursor, "created_at");
            int _cursorIndexOfIsMainWorkout = CursorUtil.b(_cursor, "is_main_workout");
            // The list starts sized to the row count; with no matching rows the loop never runs
            // and an empty list is returned.
            List<CompletedWorkoutEntity> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpWorkoutName;
                int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                if (_cursor.isNull(_cursorIndexOfWorkoutName)) {
                    _tmpWorkoutName = null;
                } else {
                    _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName);
                }
                // _tmp stays null when created_at is NULL, so the converter sees null rather than
                // 0.
                Long _tmp = null;
                if (!_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                }
                this.dao.__localDateTimeConverter.getClass();
                LocalDateTime _tmpCreatedAt = LocalDateTimeConverter.toLocalDateTime(_tmp);
                // A null date, for example from a NULL created_at, aborts the whole read here and
                // discards rows already read, while the finally block still closes the cursor.
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                // Any nonzero is_main_workout reads as true, so 1 and 2 both give true and only 0
                // gives false.
                _result.add(new CompletedWorkoutEntity(_tmpWorkoutId, _tmpWorkoutName, _tmpCreatedAt, _cursor.getInt(_cursorIndexOfIsMainWorkout) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.d();
        }
    }
}
