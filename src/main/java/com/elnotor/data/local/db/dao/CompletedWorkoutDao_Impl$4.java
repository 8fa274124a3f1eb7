/*
 * Reusable DELETE that removes every completed_workout row whose date equals the value bound at
 * index 1.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CompletedWorkoutDao_Impl$4 extends SharedSQLiteStatement {
  protected CompletedWorkoutDao_Impl$4(RoomDatabase __db) {
      super(__db);
  }

  @Override
  public String b() {
      return "DELETE FROM completed_workout WHERE date=?";
  }

}
