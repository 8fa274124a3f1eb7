/*
 * Runs the getAll query once and turns each cursor row into an EdutainmentArticleEntity, returning
 * the list to the coroutine caller. Columns are read by fixed position, which relies on getAll's
 * SELECT listing the nine aliased columns in table order. The cursor and the pooled query are both
 * freed in finally, so each instance serves a single run.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.EdutainmentArticleEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

class EdutainmentDao_Impl$15 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;
    
    public EdutainmentDao_Impl$15(final EdutainmentDao_Impl this$0, final RoomSQLiteQuery val$_statement) {
        this.this$0 = this$0;
        this.val$_statement = val$_statement;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase db = this.this$0.__db;
        final LocalDateTimeConverter converter = this.this$0.__localDateTimeConverter;
        final Cursor cursor = DBUtil.query(db, this.val$_statement, false);
        try {
            // The list is sized to the row count; an empty table yields an empty list, never null.
            final ArrayList<EdutainmentArticleEntity> list = new ArrayList<EdutainmentArticleEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0 to 8 follow the SELECT order: contentful_id, preview, title, tag,
                // open_date, last_shown_date_time, added_date, trigger_name, is_fully_read.
                final String contentfulId = cursor.getString(0);
                final String preview = cursor.getString(1);
                final String title = cursor.getString(2);
                final String tag = cursor.getString(3);
                Long openDateValue;
                // isNull is checked first so that a NULL column reaches fromTimestamp as null
                // instead of as a number.
                if (cursor.isNull(4)) {
                    openDateValue = null;
                }
                else {
                    openDateValue = cursor.getLong(4);
                }
                converter.getClass();
                final LocalDateTime openDate = LocalDateTimeConverter.fromTimestamp(openDateValue);
                Long lastShownValue;
                if (cursor.isNull(5)) {
                    lastShownValue = null;
                }
                else {
                    lastShownValue = cursor.getLong(5);
                }
                final LocalDateTime lastShownDateTime = LocalDateTimeConverter.fromTimestamp(lastShownValue);
                Long addedDateValue;
                if (cursor.isNull(6)) {
                    addedDateValue = null;
                }
                else {
                    addedDateValue = cursor.getLong(6);
                }
                final LocalDateTime addedDate = LocalDateTimeConverter.fromTimestamp(addedDateValue);
                String triggerName;
                if (cursor.isNull(7)) {
                    triggerName = null;
                }
                else {
                    triggerName = cursor.getString(7);
                }
                // The constructor takes triggerName before the three dates, an order that differs
                // from the column order; is_fully_read counts as true when non-zero.
                list.add(new EdutainmentArticleEntity(contentfulId, preview, title, tag, triggerName, openDate, lastShownDateTime, addedDate, cursor.getInt(8) != 0));
            }
            return list;
        }
        finally {
            cursor.close();
            // This returns the RoomSQLiteQuery to Room's pool, so the statement must not be used
            // after call finishes.
            this.val$_statement.release();
        }
    }
}
