/*
 * Creates meal_settings keyed by setting_date, so each date holds one row, with meals as required
 * text and last_sync_date set to 0 when an insert leaves it out.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE meal_settings (" +
                "setting_date INTEGER PRIMARY KEY NOT NULL, " +
                "meals TEXT NOT NULL, " +
                "last_sync_date INTEGER DEFAULT 0 NOT NULL" +
                ")",
        )
    }
}
