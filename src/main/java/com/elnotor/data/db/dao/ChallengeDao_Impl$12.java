/*
 * Callable behind isEmpty. It runs the held query, turns the single integer result into a Boolean,
 * and then closes the cursor and releases the query.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$12 implements Callable {
  public final ChallengeDao_Impl dao;

  public final RoomSQLiteQuery query;

  public ChallengeDao_Impl$12(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      final Boolean _result;
      // If there is no row the answer is false; any nonzero value, such as 1, means true.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = Boolean.FALSE;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
