/*
 * Carries the users table from schema 43 to 44 with the same rebuild: create a replacement table,
 * copy the rows, drop the original, rename the copy, then call the spec's post-migration hook.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class PersistenceDatabase_AutoMigration_43_44_Impl(
) : Migration(43, 44) {
    val autoMigrationSpec = DatabaseMigration.AutoMigration43to44()
    override fun migrate(database: SupportSQLiteDatabase) {
        // Columns marked NOT NULL here, such as workouts_completed, has_password or
        // consent_marketing, reject any old row that holds NULL in them, and that aborts the
        // insert below.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `problem_zones` TEXT, `training_locations` TEXT, `goal` TEXT, `gender` TEXT, `units` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `workouts_completed` INTEGER NOT NULL, `workouts_completion_target` INTEGER NOT NULL, `has_password` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `guides_purchased` INTEGER NOT NULL, `workout_days` TEXT, `consent_marketing` INTEGER NOT NULL, `is_freemium` INTEGER, `validation_status` TEXT, `is_new_plan` INTEGER, `ab_control` INTEGER, `w2a_branch` TEXT, `w2a_test_name` TEXT, `w2a_ab_test_name` TEXT, `active_challenge_id` INTEGER, `weekly_goal` INTEGER, `created_at` INTEGER, `health_concerns` TEXT, PRIMARY KEY(`id`))")
        // Both lists name the same 31 columns in the same order, so values land by position. The
        // old users table must have each of these columns or the SELECT fails, and any old column
        // not listed here is lost with the drop.
        database.execSQL("INSERT INTO `_new_users` (`id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`w2a_branch`,`w2a_test_name`,`w2a_ab_test_name`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns`) SELECT `id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`w2a_branch`,`w2a_test_name`,`w2a_ab_test_name`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns` FROM `users`")
        database.execSQL("DROP TABLE `users`")
        database.execSQL("ALTER TABLE `_new_users` RENAME TO `users`")
        // The hook runs after the rename, so it sees the finished users table under its final
        // name.
        autoMigrationSpec.onPostMigrate(database)
    }
}
