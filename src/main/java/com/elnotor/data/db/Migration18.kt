/*
 * Adds two nullable columns to users, is_freemium as an integer and validation_status as text,
 * with no default, so existing rows hold NULL.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN is_freemium INTEGER ")
        db.execSQL("ALTER TABLE `users` ADD COLUMN validation_status TEXT ")
    }
}
