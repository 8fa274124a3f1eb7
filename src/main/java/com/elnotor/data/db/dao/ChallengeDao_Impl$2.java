/*
 * Delete adapter for challenges that removes a row by id. createQuery gives a DELETE with one
 * placeholder, and bind fills it with the entity's id, ignoring the entity's other fields.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.ChallengeEntity;

class ChallengeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ChallengeEntity> {
  public ChallengeDao_Impl$2(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `challenges` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ChallengeEntity entity) {
    statement.bindLong(1, entity.id);
  }
}
