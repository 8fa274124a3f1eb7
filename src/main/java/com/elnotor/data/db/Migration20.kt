/*
 * Moves equipment selection back from the join table onto equipments and rebuilds
 * equip_workout_method_join without is_selected. It then creates the workout history and
 * recommendation tables. Order matters: the flag is copied out of the join table before that
 * table's rebuild discards it. The rebuild uses the rename, create, copy and drop sequence so join
 * rows survive the column change.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `equipments` ADD COLUMN is_selected INTEGER DEFAULT 0 NOT NULL ")
        // COALESCE turns a missing match into 0, so an equipment is selected when any of its join
        // rows has is_selected = 1. For example, equipment 5 with join rows (5,1,0) and (5,2,1)
        // gets 1, while equipment 6 with no selected row gets 0.
        db.execSQL(
            "UPDATE equipments " +
                "SET is_selected = COALESCE( " +
                "(SELECT is_selected FROM equip_workout_method_join " +
                "WHERE equip_workout_method_join.equip_id =  equipments.id " +
                "AND equip_workout_method_join.is_selected = 1 ), 0)",
        )

        // Renaming frees the name for the new table without is_selected. The old rows are read
        // from the renamed table below, and it is dropped afterwards.
        db.execSQL(
            "ALTER TABLE `equip_workout_method_join` " +
                "RENAME TO `temp_equip_workout_method_join`",
        )

        db.execSQL(
            "CREATE TABLE `equip_workout_method_join` " +
                "(`equip_id` INTEGER NOT NULL , " +
                "`workout_method_id` INTEGER NOT NULL , " +
                "PRIMARY KEY(`equip_id`, `workout_method_id`), " +
                " FOREIGN KEY (`equip_id`) REFERENCES `equipments`(`id`) ON DELETE CASCADE, " +
                "FOREIGN KEY (`workout_method_id`) REFERENCES `workout_method`(`id`) ON DELETE CASCADE)",
        )

        // Only the id pair is copied, so the old is_selected values survive only in
        // equipments.is_selected as set above.
        db.execSQL(
            "INSERT INTO `equip_workout_method_join` " +
                "(`equip_id`, `workout_method_id`) " +
                "SELECT `equip_id`, `workout_method_id` " +
                "FROM `temp_equip_workout_method_join`",
        )
        db.execSQL("DROP TABLE `temp_equip_workout_method_join`")

        // workout_completion is keyed by workout_id together with created_at, so one workout can
        // have many completions at different times.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_completion` (" +
                "`workout_id` INTEGER NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`time_spent` INTEGER NOT NULL, " +
                "`calories_burned` INTEGER NOT NULL, " +
                "`is_main_workout` INTEGER NOT NULL, " +
                "`exercises` TEXT NOT NULL, " +
                "`exercise_data` TEXT NOT NULL, " +
                "`workout_method_key` TEXT NOT NULL, " +
                "`target_areas` TEXT NOT NULL, " +
                "`workout_type` TEXT NOT NULL, " +
                "`workout_source` TEXT NOT NULL, " +
                "PRIMARY KEY(`workout_id`, `created_at`))",
        )

        // workout_recommendation allows one row per date and hash pair, and it stores equipments,
        // warm_up and cool_down as integers.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_recommendation` (" +
                "`date` INTEGER NOT NULL, " +
                "`hash` TEXT NOT NULL, " +
                "`workout_time` INTEGER NOT NULL, " +
                "`workout_type` TEXT NOT NULL, " +
                "`workout_method` TEXT NOT NULL, " +
                "`equipments` INTEGER NOT NULL, " +
                "`warm_up` INTEGER NOT NULL, " +
                "`cool_down` INTEGER NOT NULL, " +
                "`category` TEXT NOT NULL, " +
                "`difficulty` TEXT NOT NULL, " +
                "`target_areas` TEXT, " +
                "PRIMARY KEY(`date`, " +
                "`hash`))",
        )

        // completed_workout keeps a single row per workout_id.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `completed_workout` (" +
                "`workout_id` INTEGER NOT NULL, " +
                "`date` INTEGER NOT NULL, " +
                "`workout_time` INTEGER NOT NULL, " +
                "`workout_type` TEXT NOT NULL, " +
                "`workout_method` TEXT NOT NULL, " +
                "`category` TEXT NOT NULL, " +
                "`target_areas` TEXT NOT NULL, " +
                "PRIMARY KEY(`workout_id`))",
        )

        // The key spans all four columns, so one date and hash may list several workouts and
        // equipment hashes.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_recommendation_workout_join` (" +
                "`date` INTEGER NOT NULL, " +
                "`hash` TEXT NOT NULL, " +
                "`equip_hash` TEXT NOT NULL, " +
                "`workout_id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`, " +
                "`hash`, " +
                "`equip_hash`, " +
                "`workout_id`))",
        )

        // is_new_plan has DEFAULT 0 but is nullable, so existing users start at 0 while later
        // writes may store NULL.
        db.execSQL("ALTER TABLE `users` ADD COLUMN is_new_plan INTEGER DEFAULT 0")

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `workout_day_last_sync_date` (" +
                "`date` INTEGER NOT NULL, " +
                "`last_sync_time` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`))",
        )
    }
}
