/*
 * Moves from version 24 to 25 by adding challenge fields. It adds active_challenge_id to users,
 * challenge_id and challenge_position to three workout tables, and preview, name and workout_id
 * columns. Every added column is nullable, so existing rows read NULL.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration24 : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN active_challenge_id INTEGER")

        // The loop runs once per name in challengeColumns, so adding a name to that list adds the
        // column to all three tables.
        challengeColumns.forEach { columnName ->
            db.execSQL("ALTER TABLE `workout_completion` ADD COLUMN $columnName INTEGER")
            db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN $columnName INTEGER")
            db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN $columnName INTEGER")
        }

        db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN preview TEXT")
        db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN name TEXT")
        db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN workout_id INTEGER")

        db.execSQL("ALTER TABLE `completed_workout` ADD COLUMN name TEXT")
    }

    companion object {
        private val challengeColumns = listOf(
            "challenge_id",
            "challenge_position",
        )
    }
}
