/*
 * Shared parameterless statement whose SQL, from b(), removes every row of challenges; the
 * deleteAll callable executes it.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChallengeDao_Impl$4 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String b() {
        return "DELETE FROM challenges";
    }

    public ChallengeDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
