/*
 * Reads the single plan row for getPlan by running the prepared query and mapping the first cursor
 * row into a GeneratedPlanEntity. It returns null when the cursor has no rows. Both date columns
 * and the sync column are read as nullable longs and converted, and if any of the three ends up
 * null the call throws instead of building a partial entity. The cursor and the query are released
 * in finally on every path.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.entity.GeneratedPlanEntity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import tech.torravel.fitapps_core.extention.DateConvertUtils;

class GeneratedPlanDao_Impl$9 implements Callable<GeneratedPlanEntity> {
    public final GeneratedPlanDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public GeneratedPlanDao_Impl$9(GeneratedPlanDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final GeneratedPlanEntity call() throws Exception {
      final Cursor _cursor = DBUtil.b(dao.__db, statement, false);
      try {
        // Column indexes are looked up by name, so the mapping does not depend on the column order
        // that SELECT * returns.
        final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
        final int _cursorIndexOfFrom = CursorUtil.b(_cursor, "from");
        final int _cursorIndexOfTo = CursorUtil.b(_cursor, "to");
        final int _cursorIndexOfLastSyncDate = CursorUtil.b(_cursor, "last_sync_date");
        final GeneratedPlanEntity _result;
        // Only the first row is used; for example, if no row has id 1 the cursor is empty and the
        // result is null.
        if (_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final LocalDate _tmpFrom;
          final Long _tmp;
          // A NULL column gives a null Long, which skips the date conversion and then leads to the
          // IllegalStateException below.
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfFrom);
          }
          dao.__localDateConverter.getClass();
          final LocalDate _tmp_1 = _tmp != null ? DateConvertUtils.toLocalDate(_tmp.longValue()) : null;
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
          } else {
            _tmpFrom = _tmp_1;
          }
          final LocalDate _tmpTo;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfTo);
          }
          final LocalDate _tmp_3 = _tmp_2 != null ? DateConvertUtils.toLocalDate(_tmp_2.longValue()) : null;
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
          } else {
            _tmpTo = _tmp_3;
          }
          final LocalDateTime _tmpLastSyncDate;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastSyncDate);
          }
          dao.__localDateTimeConverter.getClass();
          // Unlike the two dates, the possibly null Long is passed to the converter as is, and any
          // null it returns is rejected the same way the dates are.
          final LocalDateTime _tmp_5 = LocalDateTimeConverter.toLocalDateTime(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
          } else {
            _tmpLastSyncDate = _tmp_5;
          }
          _result = new GeneratedPlanEntity(_tmpId, _tmpFrom, _tmpTo, _tmpLastSyncDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // This also runs when the mapping throws, so a rejected null column still closes the
        // cursor and reaches d.
        _cursor.close();
        statement.d();
      }
    }
  }
