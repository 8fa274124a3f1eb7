/*
 * Sets is_fully_read to 1 for the row whose contentful_id equals val$articleId, through the
 * owner's shared prepared statement inside a transaction; markFullyRead creates it.
 */
package com.elnotor.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class EdutainmentDao_Impl$13 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final boolean val$isRead;
    public final String val$articleId;
    
    public EdutainmentDao_Impl$13(final EdutainmentDao_Impl this$0, final String val$articleId) {
        this.this$0 = this$0;
        // Articles are only ever marked as fully read here.
        this.val$isRead = true;
        this.val$articleId = val$articleId;
    }
    
    @Override
    public final Object call() {
        final SupportSQLiteStatement statement = this.this$0.__preparedStmtOfSetFullyRead.acquire();
        // The flag is bound as an integer, so true becomes 1, matching how the read callables test
        // getInt != 0.
        statement.bindLong(1, (long)(this.val$isRead ? 1 : 0));
        statement.bindString(2, this.val$articleId);
        try {
            this.this$0.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.this$0.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            }
            finally {
                this.this$0.__db.endTransaction();
            }
        }
        finally {
            // Releasing in the outer finally hands the shared statement back for reuse whether or
            // not the update succeeded.
            this.this$0.__preparedStmtOfSetFullyRead.release(statement);
        }
    }
}
