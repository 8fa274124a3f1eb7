/*
 * Maps every row of a SELECT * on edutainment_articles to an EdutainmentArticleEntity list and
 * serves as the body of the Flow built by observeByCategories. Room reruns this callable each time
 * the edutainment_articles table changes. For that reason the cursor is closed after every run,
 * but the bound query is kept until the object is finalized. Columns are looked up by name because
 * SELECT * fixes no order in the SQL text.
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
import java.util.ArrayList;
import java.util.concurrent.Callable;

class EdutainmentDao_Impl$16 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;
    
    public EdutainmentDao_Impl$16(final EdutainmentDao_Impl this$0, final RoomSQLiteQuery val$_statement) {
        this.this$0 = this$0;
        this.val$_statement = val$_statement;
    }
    
    @Override
    public final Object call() {
        final RoomDatabase db = this.this$0.__db;
        final LocalDateTimeConverter converter = this.this$0.__localDateTimeConverter;
        final Cursor cursor = DBUtil.query(db, this.val$_statement, false);
        try {
            // getColumnIndexOrThrow throws if any of these nine names is missing, so a renamed
            // column fails at once instead of yielding wrong fields.
            final int contentfulIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentful_id");
            final int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            final int openDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "open_date");
            final int lastShownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_shown_date_time");
            final int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_date");
            final int triggerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trigger_name");
            final int fullyReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_fully_read");
            // When nothing matches the IN list, the flow emits an empty list.
            final ArrayList<EdutainmentArticleEntity> list = new ArrayList<EdutainmentArticleEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String contentfulId = cursor.getString(contentfulIdIndex);
                final String preview = cursor.getString(previewIndex);
                final String title = cursor.getString(titleIndex);
                final String tag = cursor.getString(tagIndex);
                Long openDateValue;
                // NULL date columns become null before conversion, so fromTimestamp decides what a
                // missing time maps to.
                if (cursor.isNull(openDateIndex)) {
                    openDateValue = null;
                }
                else {
                    openDateValue = cursor.getLong(openDateIndex);
                }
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
                // trigger_name may be NULL; the other text columns are read without a null check.
                if (cursor.isNull(triggerNameIndex)) {
                    triggerName = null;
                }
                else {
                    triggerName = cursor.getString(triggerNameIndex);
                }
                // Constructor order differs from column order: triggerName comes before openDate,
                // lastShownDateTime and addedDate. is_fully_read 1 gives true and 0 gives false.
                list.add(new EdutainmentArticleEntity(contentfulId, preview, title, tag, triggerName, openDate, lastShownDateTime, addedDate, cursor.getInt(fullyReadIndex) != 0));
            }
            return list;
        }
        finally {
            // Only the cursor is closed here; the query stays bound because the next emission
            // reruns call with it.
            cursor.close();
        }
    }
    
    @Override
    public final void finalize() {
        // The query is released only when the object is collected, since every rerun of call needs
        // the same bound arguments.
        this.val$_statement.release();
    }
}
