/*
 * Rebuilds equip_workout_method_join so that its only foreign key points at equipments. It then
 * drops workout_method along with the plan, workout, block and exercise tables. The copy keeps
 * every equipment and method id pair, even though the methods table itself is removed.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `equip_workout_method_join` " +
                "RENAME TO `equip_workout_method_join_temp`",
        )
        // The new table still cascades deletes from equipments but no longer references
        // workout_method, which is dropped below. From here on, workout_method_id is a plain
        // integer.
        db.execSQL(
            "CREATE TABLE `equip_workout_method_join` ( " +
                "`equip_id` INTEGER NOT NULL , " +
                "`workout_method_id` INTEGER NOT NULL , " +
                " FOREIGN KEY (`equip_id`) REFERENCES `equipments`(`id`) ON DELETE CASCADE, " +
                "PRIMARY KEY(`equip_id`, `workout_method_id`)) ",
        )
        db.execSQL(
            "INSERT INTO `equip_workout_method_join` " +
                "( `equip_id`, `workout_method_id`) " +
                "SELECT  `equip_id`, `workout_method_id` " +
                " FROM `equip_workout_method_join_temp`",
        )

        db.execSQL("DROP TABLE `workout_method`")
        db.execSQL("DROP TABLE `equip_workout_method_join_temp`")

        // These drops have no IF EXISTS, so each table must exist at this version or the migration
        // throws.
        db.execSQL("DROP TABLE `plan_workout_join`")
        db.execSQL("DROP TABLE `user_workouts`")
        db.execSQL("DROP TABLE `workout_blocks`")
        db.execSQL("DROP TABLE `exercises`")
        db.execSQL("DROP TABLE `workout_workout_block_join`")
        db.execSQL("DROP TABLE `workout_block_exercise_join`")
        db.execSQL("DROP TABLE `plans`")
    }
}
