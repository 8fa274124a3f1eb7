/*
 * Reshapes edutainment_articles and splits completed_workout. The new article columns are added
 * first so the copy below can select them, and then a table without last_shown_date replaces the
 * old one. completed_workout is renamed to completed_workout_recommendation, keeping its rows, and
 * a new, empty completed_workout is created.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumn
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumnWithDefault
import tech.torravel.fitapps_database_helper.extenstion.addTextColumn

class Migration40(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add new columns to edutainment_articles table
        db.addIntegerColumn("edutainment_articles", "added_date")
        // The default gives each existing article a 0 to copy into the NOT NULL is_fully_read of
        // the new table.
        db.addIntegerColumnWithDefault("edutainment_articles", "is_fully_read", 0, true)
        db.addTextColumn("edutainment_articles", "trigger_name")
        db.addIntegerColumn("edutainment_articles", "last_shown_date_time")

        // Create a new temporary table with correct schema
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `edutainment_articles_new` (\n" +
                "    `contentful_id` TEXT NOT NULL,\n" +
                "    `preview` TEXT NOT NULL,\n" +
                "    `title` TEXT NOT NULL,\n" +
                "    `tag` TEXT NOT NULL,\n" +
                "    `open_date` INTEGER,\n" +
                "    `last_shown_date_time` INTEGER,\n" +
                "    `added_date` INTEGER,\n" +
                "    `trigger_name` TEXT,\n" +
                "    `is_fully_read` INTEGER NOT NULL DEFAULT 0,\n" +
                "    PRIMARY KEY(`contentful_id`)\n" +
                ")",
        )

        // Copy rows; the old last_shown_date value goes into last_shown_date_time
        db.execSQL(
            "INSERT INTO `edutainment_articles_new` (`contentful_id`, `preview`, `title`, `tag`, `open_date`,   `last_shown_date_time`, `added_date`, `trigger_name`, `is_fully_read`)\n" +
                "SELECT `contentful_id`, `preview`, `title`, `tag`, `open_date`, `last_shown_date`, `added_date`, `trigger_name`, `is_fully_read`\n" +
                "FROM `edutainment_articles`",
        )

        // Drop the old 'edutainment_articles' table
        db.execSQL("DROP TABLE `edutainment_articles`")

        // Rename 'edutainment_articles_new' (temp) to 'edutainment_articles' (actual name)
        db.execSQL("ALTER TABLE `edutainment_articles_new` RENAME TO `edutainment_articles`")

        // After this rename, rows stored in completed_workout, including the completion_id column
        // from Migration38, are read as completed_workout_recommendation.
        db.execSQL("ALTER TABLE completed_workout RENAME TO completed_workout_recommendation")
        // The new table is keyed by workout_id and created_at, so one workout may have many rows
        // at different times; it starts with no rows.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `completed_workout` (\n" +
                "    `workout_id` INTEGER NOT NULL,\n" +
                "    `workout_name` TEXT,\n" + // nullable
                "    `created_at` INTEGER NOT NULL,\n" +
                "    `is_main_workout` INTEGER NOT NULL,\n" +
                "    PRIMARY KEY(`workout_id`, `created_at`)\n" +
                ")",
        )
    }
}
