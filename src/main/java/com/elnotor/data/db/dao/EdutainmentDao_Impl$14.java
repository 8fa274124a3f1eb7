/*
 * Sets last_shown_date_time for one article through the owner's shared statement. That statement's
 * WHERE clause also requires the column to be NULL, so only the first recorded time sticks.
 * markRead builds this callable with the article id and the time.
 */
package com.elnotor.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.converter.LocalDateTimeConverter;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import kotlin.Unit;

class EdutainmentDao_Impl$14 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final LocalDateTime val$time;
    public final String val$articleId;
    
    public EdutainmentDao_Impl$14(final EdutainmentDao_Impl this$0, final LocalDateTime val$time, final String val$articleId) {
        this.this$0 = this$0;
        this.val$time = val$time;
        this.val$articleId = val$articleId;
    }
    
    @Override
    public final Object call() {
        // The statement is released in the outer finally, so it returns for reuse even when the
        // update throws.
        final SupportSQLiteStatement statement = this.this$0.__preparedStmtOfSetLastShownDate.acquire();
        this.this$0.__localDateTimeConverter.getClass();
        final Long timestamp = LocalDateTimeConverter.toTimestamp(this.val$time);
        if (timestamp == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, timestamp);
        }
        statement.bindString(2, this.val$articleId);
        try {
            this.this$0.__db.beginTransaction();
            try {
                // Affects zero rows when last_shown_date_time is already set; a row shown earlier
                // keeps its first time, and this call changes nothing.
                statement.executeUpdateDelete();
                this.this$0.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                this.this$0.__db.endTransaction();
            }
        }
        finally {
            this.this$0.__preparedStmtOfSetLastShownDate.release(statement);
        }
    }
}
