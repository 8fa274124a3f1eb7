/*
 * Holds the fixed SQL that empties the users table; UserDao_Impl creates one per DAO and uses it
 * in deleteAll.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllUsersStatement extends SharedSQLiteStatement {
    public DeleteAllUsersStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM users";
    }
}
