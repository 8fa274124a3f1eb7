/*
 * Runs a one-row query and turns its first column into a Boolean, closing the cursor and calling
 * d() on the query in finally.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$12 implements Callable<Boolean> {
    public final ChallengeDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ChallengeDao_Impl$12(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        Cursor cursor = DBUtil.b(this.dao.database, this.query, false);
        try {
            Boolean bool = Boolean.FALSE;
            // No row gives false; a row gives true for any nonzero value, so 1 gives true and 0
            // gives false.
            if (cursor.moveToFirst()) {
                bool = Boolean.valueOf(cursor.getInt(0) != 0);
            }
            return bool;
        } finally {
            cursor.close();
            this.query.d();
        }
    }
}
