/*
 * Reads the w2a values of the first users row before the rebuild, because the copy leaves those
 * columns behind. It then rebuilds users and writes the saved values into analytics for that one
 * id. Any exception is logged through GlobalExceptionLogger and thrown again.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnotor.data.db.converter.EntityStringMapTypeConverter
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Rebuilds the users table without the w2a_* columns and stores their former
 * values as a JSON map in the new analytics column.
 */
class Migration45(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            // -1 marks that no row was read, and the final UPDATE runs only if it has changed.
            var userId = -1
            var oldAnalyticsJson: String? = null

            val cursor = db.query(
                "SELECT `id`, `w2a_branch`, `w2a_test_name`, `w2a_ab_test_name` FROM users",
            )
            // moveToNext is called once, so only the first returned row is read and any further
            // users get no analytics value. On an empty table it returns false and userId stays
            // -1.
            if (cursor.moveToNext()) {
                val userIdColumnIndex = cursor.getColumnIndex("id")
                // A missing id column makes the method return here, before any table is renamed,
                // so the schema is left as it was.
                if (userIdColumnIndex < 0) return
                userId = cursor.getInt(userIdColumnIndex)

                // takeIf skips a missing column, and getString returns null for a NULL cell, so
                // null values stay out of the map.
                val w2aBranch = cursor.getColumnIndex("w2a_branch")
                    .takeIf { it >= 0 }?.let { cursor.getString(it) }
                val w2aTestName = cursor.getColumnIndex("w2a_test_name")
                    .takeIf { it >= 0 }?.let { cursor.getString(it) }
                val w2aAbTestName = cursor.getColumnIndex("w2a_ab_test_name")
                    .takeIf { it >= 0 }?.let { cursor.getString(it) }

                val values = mutableMapOf<String, String>()
                w2aBranch?.let { values["w2a_branch"] = it }
                w2aTestName?.let { values["w2a_test_name"] = it }
                w2aAbTestName?.let { values["w2a_ab_test_name"] = it }

                // If all three values are null, the map is empty and no JSON is built, so
                // analytics stays NULL. A row with only w2a_branch set gives a one-entry map keyed
                // w2a_branch.
                if (values.isNotEmpty()) {
                    oldAnalyticsJson = EntityStringMapTypeConverter.fromMap(values)
                }
            }
            cursor.close()

            // The rename frees the name users for the new definition, and the rows stay readable
            // as users_temp until the drop.
            db.execSQL("ALTER TABLE `users` RENAME TO `users_temp`")
            // payment_platform and the three w2a columns are absent from this definition, so their
            // old values vanish with users_temp. analytics is new and not in the copy, so every
            // row starts with NULL there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `problem_zones` TEXT, `training_locations` TEXT, `goal` TEXT, `gender` TEXT, `units` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `workouts_completed` INTEGER NOT NULL, `workouts_completion_target` INTEGER NOT NULL, `has_password` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `guides_purchased` INTEGER NOT NULL, `workout_days` TEXT, `consent_marketing` INTEGER NOT NULL, `is_freemium` INTEGER, `validation_status` TEXT, `is_new_plan` INTEGER, `ab_control` INTEGER, `analytics` TEXT, `active_challenge_id` INTEGER, `weekly_goal` INTEGER, `created_at` INTEGER, `health_concerns` TEXT, `health_feature_consent` INTEGER NOT NULL, `health_analytics_consent` INTEGER NOT NULL, `meal_planner_calories` INTEGER, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO `users` (`id`, `birthday`, `problem_zones`, `training_locations`, `goal`, `gender`, `units`, `weight`, `target_weight`, `height`, `fitnessLevel`, `email`, `name`, `workouts_completed`, `workouts_completion_target`, `has_password`, `platform`, `guides_purchased`, `workout_days`, `consent_marketing`, `is_freemium`, `validation_status`, `is_new_plan`, `ab_control`, `active_challenge_id`, `weekly_goal`, `created_at`, `health_concerns`, `health_feature_consent`, `health_analytics_consent`, `meal_planner_calories`) SELECT `id`, `birthday`, `problem_zones`, `training_locations`, `goal`, `gender`, `units`, `weight`, `target_weight`, `height`, `fitnessLevel`, `email`, `name`, `workouts_completed`, `workouts_completion_target`, `has_password`, `platform`, `guides_purchased`, `workout_days`, `consent_marketing`, `is_freemium`, `validation_status`, `is_new_plan`, `ab_control`, `active_challenge_id`, `weekly_goal`, `created_at`, `health_concerns`, `health_feature_consent`, `health_analytics_consent`, `meal_planner_calories`  FROM `users_temp`")
            db.execSQL("DROP TABLE `users_temp`")

            if (userId != -1 && oldAnalyticsJson != null) {
                // The JSON and the id are passed as bind arguments rather than placed into the SQL
                // text, so quote characters in the JSON need no escaping.
                db.execSQL("UPDATE users SET analytics = ? WHERE id = ?;", arrayOf<Any?>(oldAnalyticsJson, userId))
            }
        } catch (e: Exception) {
            // Any failure is logged and rethrown, so migrate does not return normally when the
            // rebuild stopped midway.
            GlobalExceptionLogger.log(e)
            throw e
        }
    }
}
