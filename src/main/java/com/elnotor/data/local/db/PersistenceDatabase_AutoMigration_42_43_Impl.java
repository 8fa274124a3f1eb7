/*
 * Adds two tables during a schema migration: one keyed by workout_id and one keyed by date, each
 * pairing its key with an integer name_id. IF NOT EXISTS lets the statements run on a database
 * that already has these tables without failing.
 */
package com.elnotor.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

final class PersistenceDatabase_AutoMigration_42_43_Impl extends Migration {
    /**
     * Both ints go unchanged to Migration's start and end version fields, and nothing here checks
     * them.
     */
    public PersistenceDatabase_AutoMigration_42_43_Impl(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void a(FrameworkSQLiteDatabase database) {
        database.L("CREATE TABLE IF NOT EXISTS `female_workout_name` (`workout_id` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))");
        database.L("CREATE TABLE IF NOT EXISTS `female_workout_recommendation_name` (`date` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`date`))");
    }
}
