/*
 * Empties audio_tracks, then adds a nullable repetitions column, so no existing rows need a value.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM `audio_tracks`")

        db.execSQL("ALTER TABLE `audio_tracks` ADD COLUMN repetitions INTEGER")
    }
}
