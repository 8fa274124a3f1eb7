/*
 * Callable behind getById. It runs the held query, whose id is already bound, and maps the first
 * row, if there is one, to a ChallengeEntity. The positional reader used by observeAll depends on
 * column order; this one looks each column up by name, so it works with SELECT * whatever the
 * column order. The finally block closes the cursor and releases the query on success and on error
 * alike.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.List;
import java.util.concurrent.Callable;

class ChallengeDao_Impl$14 implements Callable {
  public final ChallengeDao_Impl dao;

  public final RoomSQLiteQuery query;

  public ChallengeDao_Impl$14(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // getColumnIndexOrThrow raises an exception if a named column is missing, rather than
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFitnessLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "fitness_levels");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfWorkoutPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "workout_preview");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final ChallengeEntity _result;
      // Only the first row is read, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        // description and feature may be null in the table and stay null here; the other text
        // columns are read with getString.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List _tmpFitnessLevels;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFitnessLevels);
        // fitness_levels is parsed back into a list through FitnessLevelConverter.
        _tmpFitnessLevels = FitnessLevelConverter.toFitnessLevels(_tmp);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        final String _tmpWorkoutPreview;
        _tmpWorkoutPreview = _cursor.getString(_cursorIndexOfWorkoutPreview);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        // is_active holds an integer, so 0 maps to false and any other value to true.
        _tmpIsActive = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
        }
        _result = new ChallengeEntity(_tmpId,_tmpName,_tmpDescription,_tmpFitnessLevels,_tmpPreview,_tmpWorkoutPreview,_tmpDuration,_tmpCompleted,_tmpIsActive,_tmpPosition,_tmpFeature);
      } else {
        // A missing row yields null rather than an exception, so callers of getById must handle
        // the null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
