/*
 * Adds nullable challenge_position, name, hash, difficulty, preview and challenge_id columns to
 * completed_workout, plus three NOT NULL flags that start at 0.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN challenge_position INTEGER")

        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN name TEXT")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN hash TEXT")
        // These three flags carry DEFAULT 0 because SQLite rejects adding a NOT NULL column
        // without a non-null default.
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN has_equipments INTEGER DEFAULT 0 NOT NULL")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN warm_up_enabled INTEGER DEFAULT 0 NOT NULL")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN cool_down_enabled INTEGER DEFAULT 0 NOT NULL")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN difficulty TEXT")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN preview TEXT")
        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN challenge_id INTEGER")
    }
}
