/*
 * Adds platform to users as a NOT NULL integer, and the default sets every existing user to 2.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN platform INTEGER DEFAULT 2 NOT NULL")
    }
}
