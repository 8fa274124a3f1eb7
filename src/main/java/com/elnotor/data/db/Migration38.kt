/*
 * Adds a completion_id integer column to completed_workout through the helper extension.
 * Migration40 later renames that table to completed_workout_recommendation, so the column ends up
 * there.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumn

class Migration38(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add completion_id column to completed_workout table
        db.addIntegerColumn("completed_workout", "completion_id")
    }
}
