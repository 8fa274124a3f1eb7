/*
 * Looks up at most one article by contentful_id for getById. It returns the first row as an
 * EdutainmentArticleEntity, or null when no row matches. Columns are found by name because the
 * query is SELECT *. The cursor and the pooled query are both freed in finally, so the instance
 * serves a single run.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.EdutainmentArticleEntity;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

class EdutainmentDao_Impl$18 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;
    
    public EdutainmentDao_Impl$18(final EdutainmentDao_Impl this$0, final RoomSQLiteQuery val$_statement) {
        this.this$0 = this$0;
        this.val$_statement = val$_statement;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase db = this.this$0.__db;
        final LocalDateTimeConverter converter = this.this$0.__localDateTimeConverter;
        final Cursor cursor = DBUtil.query(db, this.val$_statement, false);
        try {
            // A missing column name throws before the cursor moves, so a schema change surfaces as
            // an exception rather than as misplaced fields.
            final int contentfulIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentful_id");
            final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            final int openDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open_date");
            final int lastShownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_shown_date_time");
            final int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_date");
            final int triggerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_name");
            final int fullyReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fully_read");
            EdutainmentArticleEntity edutainmentArticleEntity;
            // moveToFirst returns false on an empty result, which is how an unknown id becomes
            // null; if several rows matched, only the first would be read.
            if (cursor.moveToFirst()) {
                final String contentfulId = cursor.getString(contentfulIdIndex);
                final String preview = cursor.getString(previewIndex);
                final String title = cursor.getString(titleIndex);
                final String tag = cursor.getString(tagIndex);
                // Date columns are checked with isNull first, so a NULL stays null for
                // fromTimestamp instead of being read as a number.
                Long openDateValue;
                if (cursor.isNull(openDateIndex)) {
                    openDateValue = null;
                }
                else {
                    openDateValue = cursor.getLong(openDateIndex);
                }
                // This getClass() call only throws if the converter field is null; fromTimestamp
                // itself is static.
                converter.getClass();
                final LocalDateTime openDate = LocalDateTimeConverter.fromTimestamp(openDateValue);
                Long lastShownValue;
                if (cursor.isNull(lastShownIndex)) {
                    lastShownValue = null;
                }
                else {
                    lastShownValue = cursor.getLong(lastShownIndex);
                }
                final LocalDateTime lastShownDateTime = LocalDateTimeConverter.fromTimestamp(lastShownValue);
                Long addedDateValue;
                if (cursor.isNull(addedDateIndex)) {
                    addedDateValue = null;
                }
                else {
                    addedDateValue = cursor.getLong(addedDateIndex);
                }
                final LocalDateTime addedDate = LocalDateTimeConverter.fromTimestamp(addedDateValue);
                String triggerName;
                // trigger_name is the only text column with a null branch; contentful_id, preview,
                // title and tag go straight through getString.
                if (cursor.isNull(triggerNameIndex)) {
                    triggerName = null;
                }
                else {
                    triggerName = cursor.getString(triggerNameIndex);
                }
                // Argument order is id, preview, title, tag, triggerName, then the open, last
                // shown and added dates, then the read flag, which is true when is_fully_read is
                // non-zero.
                edutainmentArticleEntity = new EdutainmentArticleEntity(contentfulId, preview, title, tag, triggerName, openDate, lastShownDateTime, addedDate, cursor.getInt(fullyReadIndex) != 0);
            }
            else {
                edutainmentArticleEntity = null;
            }
            return edutainmentArticleEntity;
        }
        finally {
            cursor.close();
            // Release comes after close and hands the RoomSQLiteQuery back to Room's pool, so
            // nothing may touch it afterwards.
            this.val$_statement.release();
        }
    }
}
