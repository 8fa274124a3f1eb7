/*
 * Adds workout details to workout_completion and narrows the key of
 * workout_recommendation_workout_join to date, hash and equip_hash. It also recreates
 * workout_recommendation keyed by date, hash and challenge_id. The join table keeps its rows
 * through the copy, while workout_recommendation is dropped and recreated empty.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN workout_name TEXT")
        // NOT NULL columns need a default here: existing completions get 30 for workout_time,
        // intermediate for workout_difficulty, and 0 for both warm_up and cool_down.
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN workout_time INTEGER NOT NULL DEFAULT 30")
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN workout_difficulty TEXT NOT NULL DEFAULT 'intermediate'")
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN warm_up INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN cool_down INTEGER NOT NULL DEFAULT 0")

        // The rename keeps the old rows readable while a table with the narrower key takes the
        // original name.
        db.execSQL(
            "ALTER TABLE `workout_recommendation_workout_join` " +
                "RENAME TO `workout_recommendation_workout_join_temp`"
        )
        // workout_id leaves the primary key, so each date, hash and equip_hash triple maps to a
        // single workout. Old rows (d, h, e, 7) and (d, h, e, 9) collapse into one.
        db.execSQL(
            "CREATE TABLE `workout_recommendation_workout_join` (" +
                "`date` INTEGER NOT NULL, " +
                "`hash` TEXT NOT NULL, " +
                "`equip_hash` TEXT NOT NULL, " +
                "`workout_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`, " +
                "`hash`, " +
                "`equip_hash`)) "
        )
        // This is an INSERT OR IGNORE. When old rows share date, hash and equip_hash, the first
        // one copied is kept and the rest are skipped.
        db.execSQL(
            "INSERT OR IGNORE INTO `workout_recommendation_workout_join` " +
                "(`date`, `hash`, " +
                "`equip_hash`, `workout_id`) " +
                "SELECT  `date`, `hash`, " +
                "`equip_hash`, `workout_id` " +
                " FROM `workout_recommendation_workout_join_temp`",
        )
        db.execSQL("DROP TABLE `workout_recommendation_workout_join_temp`")

        // Dropping discards every stored recommendation, so the new table starts empty.
        // challenge_id is NOT NULL and part of the key, so each new row must carry one.
        db.execSQL("DROP TABLE `workout_recommendation`")
        db.execSQL(
            "CREATE TABLE `workout_recommendation` (" +
                "`date` INTEGER NOT NULL, " +
                "`hash` TEXT NOT NULL, " +
                "`workout_id` INTEGER, " +
                "`workout_time` INTEGER NOT NULL, " +
                "`workout_type` TEXT NOT NULL, " +
                "`workout_method` TEXT NOT NULL, " +
                "`equipments` INTEGER NOT NULL, " +
                "`warm_up` INTEGER NOT NULL, " +
                "`cool_down` INTEGER NOT NULL, " +
                "`category` TEXT NOT NULL, " +
                "`difficulty` TEXT NOT NULL, " +
                "`target_areas` TEXT, " +
                "`preview` TEXT, " +
                "`workout_preview` TEXT, " +
                "`challenge_id` INTEGER NOT NULL, " +
                "`challenge_position` INTEGER, " +
                "`name` TEXT, " +
                "PRIMARY KEY(`date`, " +
                "`hash`, " +
                "`challenge_id`)) "
        )
    }
}
