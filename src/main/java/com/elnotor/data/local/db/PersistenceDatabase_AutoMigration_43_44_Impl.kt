/*
 * Moves a Room database from schema version 43 to 44 by rebuilding the users table. It creates a
 * replacement table, copies every row into it, drops the old table, renames the replacement to
 * users, and then hands the database to a post-migration callback. These steps must run in this
 * order.
 */
package com.elnotor.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class PersistenceDatabase_AutoMigration_43_44_Impl : Migration {
  @JvmField
  public val callback: DatabaseMigration.AutoMigration43to44 = DatabaseMigration.AutoMigration43to44()

  /**
   * Passing 43 and 44 to the superclass means Room runs this migration only for the upgrade from
   * version 43 to 44.
   */
  public constructor() : super(43, 44)

  public override fun migrate(database: SupportSQLiteDatabase): Unit {
    // Copied rows must have values in the NOT NULL columns, or the insert on the next line fails.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `problem_zones` TEXT, `training_locations` TEXT, `goal` TEXT, `gender` TEXT, `units` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `workouts_completed` INTEGER NOT NULL, `workouts_completion_target` INTEGER NOT NULL, `has_password` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `guides_purchased` INTEGER NOT NULL, `workout_days` TEXT, `consent_marketing` INTEGER NOT NULL, `is_freemium` INTEGER, `validation_status` TEXT, `is_new_plan` INTEGER, `ab_control` INTEGER, `w2a_branch` TEXT, `w2a_test_name` TEXT, `w2a_ab_test_name` TEXT, `active_challenge_id` INTEGER, `weekly_goal` INTEGER, `created_at` INTEGER, `health_concerns` TEXT, PRIMARY KEY(`id`))")
    // The INSERT and SELECT column lists are matched by position, so every column named here must
    // already exist in the old users table.
    database.execSQL("INSERT INTO `_new_users` (`id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`w2a_branch`,`w2a_test_name`,`w2a_ab_test_name`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns`) SELECT `id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`w2a_branch`,`w2a_test_name`,`w2a_ab_test_name`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns` FROM `users`")
    // The old table is dropped before the rename so the name users is free.
    database.execSQL("DROP TABLE `users`")
    database.execSQL("ALTER TABLE `_new_users` RENAME TO `users`")
    // The callback runs after the rename, so it works on the final users table.
    callback.onPostMigrate(db = database)
  }
}
