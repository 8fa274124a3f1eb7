/*
 * Maps each row of the cursor for the bound getWorkoutsBetween query into a
 * CompletedWorkoutEntity, looking columns up by name and turning created_at back into a
 * LocalDateTime with the DAO's shared converter. Cursor closing and the query's d call sit in the
 * finally block, so they follow every outcome.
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

class CompletedWorkoutsDao_Impl$9 implements Callable<List<CompletedWorkoutEntity>> {
    public final CompletedWorkoutsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CompletedWorkoutsDao_Impl$9(CompletedWorkoutsDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public List<CompletedWorkoutEntity> call() throws Exception {
        Cursor _cursor = DBUtil.b(this.dao.__db, this.query, false);
        try {
            // The four lookups by name happen once before the loop; each result is reused for
            // every row.
            int _cursorIndexOfWorkoutId = CursorUtil.b(_cursor, "workout_id");
            int _cursorIndexOfWorkoutName = CursorUtil.b(_cursor, "workout_name");
            int _cursorIndexOfCreatedAt = CursorUtil.b(_cursor, "created_at");
            int _cursorIndexOfIsMainWorkout = CursorUtil.b(_cursor, "is_main_workout");
            // Presized to the row count; an empty range, such as startTime equal to endTime,
            // leaves the loop unrun and returns an empty list.
            List<CompletedWorkoutEntity> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpWorkoutName;
                int _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
                if (_cursor.isNull(_cursorIndexOfWorkoutName)) {
                    _tmpWorkoutName = null;
                } else {
                    _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName);
                }
                // A NULL created_at leaves _tmp null instead of reading it as 0.
                Long _tmp = null;
                if (!_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                }
                this.dao.__localDateTimeConverter.getClass();
                LocalDateTime _tmpCreatedAt = LocalDateTimeConverter.toLocalDateTime(_tmp);
                // One row with a null date throws here and discards the rows already collected.
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                // is_main_workout becomes true for any nonzero value, so 1 gives true and 0 gives
                // false.
                _result.add(new CompletedWorkoutEntity(_tmpWorkoutId, _tmpWorkoutName, _tmpCreatedAt, _cursor.getInt(_cursorIndexOfIsMainWorkout) != 0));
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.d();
        }
    }
}
