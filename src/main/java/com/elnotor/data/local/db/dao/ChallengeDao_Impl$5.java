/*
 * Inserts one entity through the DAO's insertion adapter and returns, boxed, the long that the
 * adapter's f() yields. s() is called only after f() returns, and h() in finally runs on both
 * success and failure.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$5 implements Callable<Long> {
    public final ChallengeDao_Impl dao;
    public final ChallengeEntity entity;

    public ChallengeDao_Impl$5(ChallengeDao_Impl dao, ChallengeEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        RoomDatabase roomDatabase = challengeDao_Impl.database;
        roomDatabase.c();
        try {
            Long valueOf = Long.valueOf(challengeDao_Impl.insertionAdapter.f(this.entity));
            roomDatabase.s();
            return valueOf;
        } finally {
            roomDatabase.h();
        }
    }
}
