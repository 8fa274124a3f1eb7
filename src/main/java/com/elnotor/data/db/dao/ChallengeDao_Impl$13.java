/*
 * Reads every row of the held challenges query into a list of ChallengeEntity. Both the flow from
 * observeAll and getAll use it. Columns are read by fixed position 0 to 10, so the SELECT list
 * must keep this order: id, name, description, fitness_levels, preview, workout_preview, duration,
 * completed, is_active, position, feature.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ChallengeDao_Impl$13 implements Callable {
  public final ChallengeDao_Impl dao;

  public final RoomSQLiteQuery query;

  public ChallengeDao_Impl$13(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // The list is sized to the cursor's row count. An empty table yields an empty list, not
      // null.
      final List<ChallengeEntity> _result = new ArrayList<ChallengeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChallengeEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpName;
        _tmpName = _cursor.getString(1);
        final String _tmpDescription;
        // description and feature are the nullable columns and come back as null; the other text
        // columns are read with getString directly.
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final List _tmpFitnessLevels;
        final String _tmp;
        _tmp = _cursor.getString(3);
        // The stored text is parsed back into a list of fitness levels by FitnessLevelConverter.
        _tmpFitnessLevels = FitnessLevelConverter.toFitnessLevels(_tmp);
        final String _tmpPreview;
        _tmpPreview = _cursor.getString(4);
        final String _tmpWorkoutPreview;
        _tmpWorkoutPreview = _cursor.getString(5);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(6);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(7);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(8);
        // is_active holds an integer, so 0 becomes false and any other value, for example 1,
        // becomes true.
        _tmpIsActive = _tmp_1 != 0;
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(9);
        final String _tmpFeature;
        if (_cursor.isNull(10)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getString(10);
        }
        _item = new ChallengeEntity(_tmpId,_tmpName,_tmpDescription,_tmpFitnessLevels,_tmpPreview,_tmpWorkoutPreview,_tmpDuration,_tmpCompleted,_tmpIsActive,_tmpPosition,_tmpFeature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The query is released here rather than at the end of call, so the same statement can run again
   * on every call. A flow does exactly that each time the table changes.
   */
  @Override
  public final void finalize() {
    query.release();
  }
}
