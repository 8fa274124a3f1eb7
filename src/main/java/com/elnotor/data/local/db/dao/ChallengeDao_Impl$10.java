/*
 * Executes the DAO's shared delete-all statement and returns Unit. The statement is taken from
 * deleteAllStatement before any database call and handed back to it in the outermost finally, so
 * the handback happens even when execution throws.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChallengeDao_Impl$10 implements Callable<Unit> {
    public final ChallengeDao_Impl dao;

    public ChallengeDao_Impl$10(ChallengeDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        SupportSQLiteStatement statement = this.dao.deleteAllStatement.a();
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        RoomDatabase roomDatabase = challengeDao_Impl.database;
        try {
            roomDatabase.c();
            try {
                statement.T();
                // s() is reached only if T() returns normally; the inner finally then runs h()
                // before the outer finally hands the statement back.
                roomDatabase.s();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.h();
            }
        } finally {
            challengeDao_Impl.deleteAllStatement.c(statement);
        }
    }
}
