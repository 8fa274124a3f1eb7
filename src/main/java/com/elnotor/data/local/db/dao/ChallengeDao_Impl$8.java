/*
 * Applies the update adapter to one entity and returns Unit. e() runs between c() and s(), so s()
 * is skipped when e() throws, while the finally calls n() in every case. Rows are matched by the
 * entity's id.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ChallengeDao_Impl$8 implements Callable<Unit> {
    public final ChallengeDao_Impl dao;
    public final ChallengeEntity entity;

    public ChallengeDao_Impl$8(ChallengeDao_Impl dao, ChallengeEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        RoomDatabase roomDatabase = challengeDao_Impl.database;
        roomDatabase.c();
        try {
            challengeDao_Impl.updateAdapter.e(this.entity);
            roomDatabase.s();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.n();
        }
    }
}
