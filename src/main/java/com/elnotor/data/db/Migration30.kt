/*
 * Rebuilds users to the exact column set below, using a rename to users_temp, then create, copy
 * and drop. Each column named in both the insert and select lists is carried over unchanged. Any
 * other column the old table held is left behind when users_temp is dropped.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration30(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Renaming frees the name users for the new definition while the old rows stay readable
        // until the drop at the end.
        db.execSQL("ALTER TABLE `users` RENAME TO `users_temp`")

        // After the rename no users table exists, so this statement always creates one. The
        // columns lose their DEFAULT clauses, so NOT NULL flags such as consent_marketing and
        // has_password need a value on every later insert.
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
                "`is_donation_user_profile_enabled` INTEGER NOT NULL, " +
                "`is_donation_main_screen_enabled` INTEGER NOT NULL, " +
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
                "PRIMARY KEY(`id`))",
        )

        // The insert list and the select list name the same 32 columns in the same order, so each
        // value lands in its own column. Adding or removing a column means changing both lists and
        // the CREATE above.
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
                "`workout_days`, " +
                "`consent_marketing`, " +
                "`is_donation_user_profile_enabled`, " +
                "`is_donation_main_screen_enabled`, " +
                "`payment_platform`, " +
                "`is_freemium`, " +
                "`validation_status`, " +
                "`is_new_plan`, " +
                "`ab_control`, " +
                "`w2a_branch`, " +
                "`w2a_test_name`, " +
                "`w2a_ab_test_name`, " +
                "`active_challenge_id`, " +
                "`weekly_goal`) " +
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
                "`workout_days`, " +
                "`consent_marketing`, " +
                "`is_donation_user_profile_enabled`, " +
                "`is_donation_main_screen_enabled`, " +
                "`payment_platform`, " +
                "`is_freemium`, " +
                "`validation_status`, " +
                "`is_new_plan`, " +
                "`ab_control`, " +
                "`w2a_branch`, " +
                "`w2a_test_name`, " +
                "`w2a_ab_test_name`, " +
                "`active_challenge_id`, " +
                "`weekly_goal` " +
                " FROM `users_temp`",
        )

        // Dropping users_temp also removes any column left out of the copy, such as the is_trial
        // column that Migration1 added.
        db.execSQL("DROP TABLE `users_temp`")
    }
}
