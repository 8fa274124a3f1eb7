/*
 * Adds two NOT NULL integer columns to users, is_donation_user_profile_enabled and
 * is_donation_main_screen_enabled, each set to 0 on existing rows.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN is_donation_user_profile_enabled INTEGER DEFAULT 0 NOT NULL")
        db.execSQL("ALTER TABLE `users` ADD COLUMN is_donation_main_screen_enabled INTEGER DEFAULT 0 NOT NULL")
    }
}
