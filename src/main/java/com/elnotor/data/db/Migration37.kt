/*
 * Adds a uuid text column to workout_completion through the helper extension. It then creates
 * edutainment_articles keyed by contentful_id, with open_date and last_shown_date as its only
 * nullable columns.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addTextColumn

/**
 * Migration40 later rebuilds edutainment_articles and moves last_shown_date values into
 * last_shown_date_time.
 */
class Migration37(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add uuid column to workout_completion table
        db.addTextColumn("workout_completion", "uuid")

        // Create edutainment_articles table
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `edutainment_articles` (" +
                "`contentful_id` TEXT NOT NULL, " +
                "`preview` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, " +
                "`tag` TEXT NOT NULL, " +
                "`open_date` INTEGER, " +
                "`last_shown_date` INTEGER, " +
                "PRIMARY KEY(`contentful_id`)" +
                ")",
        )
    }
}
