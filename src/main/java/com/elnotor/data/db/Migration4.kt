/*
 * Extends plan_workout_join with position, completion and type columns and drops two tables
 * outright. It then recreates the two join tables that place exercises within blocks and blocks
 * within workouts.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `plan_workout_join` ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
        db.execSQL("ALTER TABLE `plan_workout_join` ADD COLUMN is_completed INTEGER DEFAULT 0 NOT NULL")
        // The defaults give existing join rows position 0, is_completed 0 and type main.
        db.execSQL("ALTER TABLE `plan_workout_join` ADD COLUMN type TEXT DEFAULT 'main' NOT NULL")
        db.execSQL("DROP TABLE `user_workout_completions`")
        db.execSQL("DROP TABLE `plan_additional_workout_join`")
        // These two joins are dropped and created again empty, so their stored links are lost.
        db.execSQL("DROP TABLE `workout_block_exercise_join`")
        db.execSQL("DROP TABLE `workout_workout_block_join`")

        // position is part of the key, so the same exercise can appear several times in one block
        // at different positions. Deleting a block or an exercise removes its links through the
        // cascades.
        db.execSQL(
            "CREATE TABLE `workout_block_exercise_join` (" +
                "`workout_block_id` INTEGER NOT NULL, " +
                "`exercise_id` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "PRIMARY KEY(`workout_block_id`, `exercise_id`, `position`), " +
                "FOREIGN KEY (`workout_block_id`) REFERENCES `workout_blocks`(`id`) ON DELETE CASCADE, " +
                "FOREIGN KEY (`exercise_id`) REFERENCES `exercises`(`id`) ON DELETE CASCADE)",
        )
        db.execSQL(
            "CREATE TABLE `workout_workout_block_join` (" +
                "`workout_id` INTEGER NOT NULL, " +
                "`block_id` INTEGER NOT NULL, " +
                "`position` INTEGER NOT NULL, " +
                "PRIMARY KEY(`workout_id`, `block_id`, `position`), " +
                "FOREIGN KEY (`workout_id`) REFERENCES `user_workouts`(`id`) ON DELETE CASCADE, " +
                "FOREIGN KEY (`block_id`) REFERENCES `workout_blocks`(`id`) ON DELETE CASCADE)",
        )
    }
}
