/*
 * Adds an integer type column to exercise_audio through the helper extension, passing 0 as the
 * default value.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumnWithDefault

class Migration39(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add type column to exercise_audio table
        db.addIntegerColumnWithDefault("exercise_audio", "type", 0, true)
    }
}
