/*
 * Rebuilds users by renaming it aside, creating it again, copying 31 columns and dropping the old
 * table. Compared with Migration30, the new definition drops both is_donation columns and gains
 * the created_at column that Migration32 added.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration35(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Renaming frees the name users for the new definition while the old rows stay readable as
        // users_temp.
        db.execSQL("ALTER TABLE `users` RENAME TO `users_temp`")

        // This definition leaves out is_donation_user_profile_enabled and
        // is_donation_main_screen_enabled, so their values are lost when users_temp is dropped.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `users` (" +
                "`id` INTEGER NOT NULL, " +
                "`birthday` INTEGER, " +
                "`problem_zones` TEXT, " +
                "`training_locations` TEXT, " +
                "`goal` TEXT, " +
                "`gender` TEXT, " +
                "`units` TEXT, " +
                "`weight` REAL, " +
                "`target_weight` REAL, " +
                "`height` REAL, " +
                "`fitnessLevel` TEXT, " +
                "`email` TEXT, " +
                "`name` TEXT, " +
                "`workouts_completed` INTEGER NOT NULL, " +
                "`workouts_completion_target` INTEGER NOT NULL, " +
                "`has_password` INTEGER NOT NULL, " +
                "`platform` INTEGER NOT NULL, " +
                "`guides_purchased` INTEGER NOT NULL, " +
                "`workout_days` TEXT, " +
                "`consent_marketing` INTEGER NOT NULL, " +
                "`payment_platform` TEXT, " +
                "`is_freemium` INTEGER, " +
                "`validation_status` TEXT, " +
                "`is_new_plan` INTEGER, " +
                "`ab_control` INTEGER, " +
                "`w2a_branch` TEXT, " +
                "`w2a_test_name` TEXT, " +
                "`w2a_ab_test_name` TEXT, " +
                "`active_challenge_id` INTEGER, " +
                "`weekly_goal` INTEGER, " +
                "`created_at` INTEGER, " +
                "PRIMARY KEY(`id`))",
        )

        // workout_days sits near the end of both lists rather than where the CREATE puts it.
        // SQLite matches by the named column list, so the insert and select lists only need to
        // agree with each other position by position. Moving a name in one list but not the other
        // would write values into the wrong columns.
        db.execSQL(
            "INSERT INTO `users` (" +
                "`id`, " +
                "`birthday`, " +
                "`problem_zones`, " +
                "`training_locations`, " +
                "`goal`, " +
                "`gender`, " +
                "`units`, " +
                "`weight`, " +
                "`target_weight`, " +
                "`height`, " +
                "`fitnessLevel`, " +
                "`email`, " +
                "`name`, " +
                "`workouts_completed`, " +
                "`workouts_completion_target`, " +
                "`has_password`, " +
                "`platform`, " +
                "`guides_purchased`, " +
                "`consent_marketing`, " +
                "`payment_platform`, " +
                "`is_freemium`, " +
                "`validation_status`, " +
                "`is_new_plan`, " +
                "`ab_control`, " +
                "`w2a_branch`, " +
                "`w2a_test_name`, " +
                "`w2a_ab_test_name`, " +
                "`active_challenge_id`, " +
                "`weekly_goal`, " +
                "`workout_days`, " +
                "`created_at`) " +
                "SELECT " +
                "`id`, " +
                "`birthday`, " +
                "`problem_zones`, " +
                "`training_locations`, " +
                "`goal`, " +
                "`gender`, " +
                "`units`, " +
                "`weight`, " +
                "`target_weight`, " +
                "`height`, " +
                "`fitnessLevel`, " +
                "`email`, " +
                "`name`, " +
                "`workouts_completed`, " +
                "`workouts_completion_target`, " +
                "`has_password`, " +
                "`platform`, " +
                "`guides_purchased`, " +
                "`consent_marketing`, " +
                "`payment_platform`, " +
                "`is_freemium`, " +
                "`validation_status`, " +
                "`is_new_plan`, " +
                "`ab_control`, " +
                "`w2a_branch`, " +
                "`w2a_test_name`, " +
                "`w2a_ab_test_name`, " +
                "`active_challenge_id`, " +
                "`weekly_goal`, " +
                "`workout_days`, " +
                "`created_at` " +
                " FROM `users_temp`",
        )
        // Nothing reads users_temp after this point, and dropping it frees the name, so a later
        // rebuild such as Migration45 can rename into it.
        db.execSQL("DROP TABLE `users_temp`")
    }
}
