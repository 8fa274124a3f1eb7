/*
 * Creates stories_image keyed by id. image_url and category_name are required, while file_path and
 * phrase are nullable, so rows can be inserted without a file_path or a phrase.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `stories_image` (" +
                "`id` INTEGER NOT NULL, " +
                "`image_url` TEXT NOT NULL, " +
                "`file_path` TEXT, " +
                "`category_name` TEXT NOT NULL, " +
                "`phrase` TEXT, " +
                "PRIMARY KEY(`id`)" +
                ")",
        )
    }
}
