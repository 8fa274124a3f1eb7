/*
 * Rebuilds completed_workout with a new id primary key and an added workout_preview column. The
 * old table is renamed aside, the new one created, rows copied column by column and the renamed
 * table dropped. workout_preview is then added to workout_recommendation and workout_completion
 * too.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration26(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `completed_workout` " +
                "RENAME TO `completed_workout_temp`"
        )

        // id is an INTEGER primary key, so SQLite fills it from the rowid when an insert omits it.
        // workout_id is no longer the key, so one workout can appear on several rows.
        db.execSQL(
            "CREATE TABLE `completed_workout` (" +
                "`id` INTEGER NOT NULL, " +
                "`workout_id` INTEGER NOT NULL, " +
                "`date` INTEGER NOT NULL," +
                "`hash` TEXT, " +
                "`workout_time` INTEGER NOT NULL, " +
                "`workout_type` TEXT NOT NULL, " +
                "`workout_method` TEXT NOT NULL, " +
                "has_equipments INTEGER DEFAULT 0 NOT NULL, " +
                "warm_up_enabled INTEGER DEFAULT 0 NOT NULL, " +
                "cool_down_enabled INTEGER DEFAULT 0 NOT NULL," +
                "`category` TEXT NOT NULL, " +
                "`difficulty` TEXT, " +
                " `target_areas` TEXT NOT NULL, " +
                "`preview` TEXT, " +
                "`workout_preview` TEXT, " +
                "`challenge_id` INTEGER, " +
                "`challenge_position` INTEGER, " +
                "`name` TEXT, " +
                "PRIMARY KEY(`id`)) ",
        )

        // id and workout_preview are left out of the column list. Each copied row therefore gets a
        // fresh id, counting up from 1 in the empty new table, and workout_preview stays NULL.
        db.execSQL(
            "INSERT INTO `completed_workout` " +
                "( `workout_id`, `date`," +
                "`hash`," +
                "`workout_time`," +
                "`workout_type`," +
                "`workout_method`," +
                "`has_equipments`," +
                "`warm_up_enabled`," +
                "`cool_down_enabled`," +
                "`category`," +
                "`difficulty`," +
                "`target_areas`," +
                "`preview`," +
                "`challenge_id`," +
                "`challenge_position`," +
                "`name`) " +
                "SELECT  `workout_id`, `date`," +
                "`hash`," +
                "`workout_time`," +
                "`workout_type`," +
                "`workout_method`," +
                "`has_equipments`," +
                "`warm_up_enabled`," +
                "`cool_down_enabled`," +
                "`category`," +
                "`difficulty`," +
                "`target_areas`," +
                "`preview`," +
                "`challenge_id`," +
                "`challenge_position`," +
                "`name` " +
                " FROM `completed_workout_temp`",
        )

        db.execSQL("DROP TABLE `completed_workout_temp`")

        // Both tables get workout_preview as nullable text, so their existing rows read NULL.
        db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN workout_preview TEXT")
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN workout_preview TEXT")
    }
}
