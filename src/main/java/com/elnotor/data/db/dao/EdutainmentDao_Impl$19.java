/*
 * Answers isEmpty by reading the single boolean column of its query, where a non-zero first value
 * means true.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class EdutainmentDao_Impl$19 implements Callable {
    public final EdutainmentDao_Impl this$0;
    public final RoomSQLiteQuery val$_statement;
    
    public EdutainmentDao_Impl$19(final EdutainmentDao_Impl this$0, final RoomSQLiteQuery val$_statement) {
        this.this$0 = this$0;
        this.val$_statement = val$_statement;
    }
    
    @Override
    public final Object call() {
        final Cursor cursor = DBUtil.query(this.this$0.__db, this.val$_statement, false);
        try {
            // With three rows, COUNT(*) == 0 yields 0, so the result is false; a cursor with no
            // row at all also returns FALSE.
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        }
        finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
