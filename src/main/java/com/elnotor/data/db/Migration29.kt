/*
 * Creates the challenges table keyed by id. Every column except description is NOT NULL, so
 * inserts must supply fitness_levels, preview, workout_preview, duration, completed, is_active and
 * position. Migration31 later adds a nullable feature column.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration29(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `challenges` (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`description` TEXT," +
                "`fitness_levels` TEXT  NOT NULL," +
                "`preview` TEXT NOT NULL," +
                "`workout_preview` TEXT NOT NULL," +
                "`duration` INTEGER  NOT NULL," +
                "`completed` INTEGER NOT NULL," +
                "`is_active` INTEGER NOT NULL, " + // в БД 0 или 1
                "`position` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )
    }
}
