/*
 * Room migration that adds two tables: female_workout_name, keyed by workout_id, and
 * female_workout_recommendation_name, keyed by date. Each table maps its key to a name_id.
 */
package com.elnotor.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class PersistenceDatabase_AutoMigration_42_43_Impl extends Migration {
  public PersistenceDatabase_AutoMigration_42_43_Impl(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public final void migrate(SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets this step run on a database that already has the table without failing.
    db.execSQL("CREATE TABLE IF NOT EXISTS `female_workout_name` (`workout_id` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `female_workout_recommendation_name` (`date` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`date`))");
  }
}
