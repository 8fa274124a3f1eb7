/*
 * Sets last_shown_date_time to one time for every article whose contentful_id is in val$ids. It
 * compiles a fresh statement sized to the list on each call and runs it in a transaction.
 * deleteExcept creates it.
 */
package com.elnotor.data.db.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.converter.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class EdutainmentDao_Impl$20 implements Callable {
    public final List val$ids;
    public final EdutainmentDao_Impl this$0;
    public final LocalDateTime val$time;
    
    public EdutainmentDao_Impl$20(final EdutainmentDao_Impl this$0, final ArrayList val$ids, final LocalDateTime val$time) {
        this.this$0 = this$0;
        this.val$ids = val$ids;
        this.val$time = val$time;
    }
    
    @Override
    public final Object call() {
        final StringBuilder builder = new StringBuilder("UPDATE edutainment_articles SET last_shown_date_time = ? WHERE contentful_id IN (");
        // The placeholder count must equal the list size, because ids are bound one per slot after
        // the time. For ids [a, b] the SQL ends "IN (?,?)", with 1 = time, 2 = a and 3 = b.
        StringUtil.appendPlaceholders(builder, this.val$ids.size());
        builder.append(")");
        final SupportSQLiteStatement statement = this.this$0.__db.compileStatement(builder.toString());
        this.this$0.__localDateTimeConverter.getClass();
        final Long timestamp = LocalDateTimeConverter.toTimestamp(this.val$time);
        if (timestamp == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, timestamp);
        }
        // Starts at 2 because position 1 already holds the time.
        int argIndex = 2;
        for (String id : (List<String>) this.val$ids) {
            statement.bindString(argIndex, id);
            argIndex++;
        }
        this.this$0.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // The transaction commits only if executeUpdateDelete returns normally; otherwise
            // endTransaction rolls back.
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.this$0.__db.endTransaction();
        }
    }
}
