/*
 * Shared statement that deletes every row of challenges; deleteAll borrows it with acquire and
 * returns it with release.
 */
package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChallengeDao_Impl$4 extends SharedSQLiteStatement {
  public ChallengeDao_Impl$4(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM challenges";
  }
}
