/*
 * Adds a nullable equipment_list text column to workout_recommendation, leaving existing
 * recommendations at NULL.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration33(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `workout_recommendation` ADD COLUMN equipment_list TEXT")
    }
}
