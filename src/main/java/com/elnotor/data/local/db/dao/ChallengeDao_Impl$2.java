/*
 * Deletion adapter for challenges that matches rows by id alone and ignores every other field of
 * the entity.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ChallengeEntity> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String b() {
        return "DELETE FROM `challenges` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The single placeholder gets the entity's id, so an entity with id 7 deletes the row
        // whose id is 7.
        supportSQLiteStatement.bindLong(1, ((ChallengeEntity) obj).id);
    }

    public ChallengeDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
