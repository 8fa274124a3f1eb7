/*
 * Recreates audio_tracks with a new column set and adds an is_trial flag to users; the caller
 * supplies the start and end versions.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Dropping rather than altering discards every stored track, so the table rebuilt below
        // starts empty.
        db.execSQL("DROP TABLE `audio_tracks`")

        db.execSQL(
            "CREATE TABLE `audio_tracks` (" +
                "`id` INTEGER NOT NULL, " +
                "`audio_url` TEXT NOT NULL, " +
                "`locale` TEXT NOT NULL, " +
                "`file_path` TEXT, " +
                "`audio_duration` INTEGER, " +
                "`audio_time` INTEGER NOT NULL, " +
                "`text` TEXT, " +
                "`updated_at` INTEGER NOT NULL, " +
                "`category_name` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )

        // DEFAULT 0 gives existing users a value, which SQLite requires when adding a NOT NULL
        // column.
        db.execSQL("ALTER TABLE `users` ADD COLUMN is_trial INTEGER DEFAULT 0 NOT NULL")
    }
}
