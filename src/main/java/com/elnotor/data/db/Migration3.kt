/*
 * Rebuilds user_workouts with an is_need_to_sync flag by creating new_user_workouts, copying every
 * row, dropping the old table and renaming the new one into place.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `new_user_workouts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT, `updated_at` INTEGER, `workout_id` INTEGER NOT NULL, `workout_type_id` INTEGER NOT NULL, `workout_type_name` TEXT NOT NULL, " +
                "`workout_type_preview` TEXT NOT NULL, `is_need_to_sync` INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(`id`))",
        )

        // is_need_to_sync is left out of the copy, so its DEFAULT 1 marks every existing workout
        // as needing sync.
        db.execSQL(
            "INSERT INTO `new_user_workouts` (`id`, `name`, `preview`, `updated_at`, `workout_id`, `workout_type_id`, `workout_type_name`, `workout_type_preview`) " +
                "SELECT `id`, `name`, `preview`, `updated_at`, `workout_id`, `workout_type_id`, `workout_type_name`, `workout_type_preview` FROM `user_workouts`",
        )

        db.execSQL("DROP TABLE `user_workouts`")

        // The rename has to come after the drop because the name user_workouts must be free first.
        db.execSQL("ALTER TABLE `new_user_workouts` RENAME TO `user_workouts`")
    }
}
