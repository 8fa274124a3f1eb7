/*
 * Drops female_workout_name and female_workout_recommendation_name; IF EXISTS lets the step pass
 * when either table was never created.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration42(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `female_workout_name`")
        db.execSQL("DROP TABLE IF EXISTS `female_workout_recommendation_name`")
    }
}
