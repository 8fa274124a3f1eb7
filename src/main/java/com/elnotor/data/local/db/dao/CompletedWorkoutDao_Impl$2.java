/*
 * Deletes one completed_workout row chosen by primary key: b gives the DELETE with a single
 * placeholder, and d binds only the entity's id, so its other fields play no part.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
  protected CompletedWorkoutDao_Impl$2(RoomDatabase __db) {
      super(__db);
  }

  @Override
  public String b() {
      return "DELETE FROM `completed_workout` WHERE `id` = ?";
  }

  @Override
  public void d(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
      statement.bindLong(1, entity.getId());
  }

}
