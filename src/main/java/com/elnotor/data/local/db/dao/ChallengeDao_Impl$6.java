/*
 * Inserts a list of entities through the insertion adapter's g() and returns its ListBuilder as
 * the List<Long> result. The DAO copies the list before building this callable, so later changes
 * to the caller's list do not reach it. s() runs only after g() returns, and n() runs in finally
 * either way.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.builders.ListBuilder;

class ChallengeDao_Impl$6 implements Callable<List<Long>> {
    public final ChallengeDao_Impl dao;
    public final List entities;

    public ChallengeDao_Impl$6(ChallengeDao_Impl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override // java.util.concurrent.Callable
    public final List<Long> call() {
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        RoomDatabase roomDatabase = challengeDao_Impl.database;
        roomDatabase.c();
        try {
            ListBuilder ids = challengeDao_Impl.insertionAdapter.g(this.entities);
            roomDatabase.s();
            return ids;
        } finally {
            roomDatabase.n();
        }
    }
}
