/*
 * Adds has_password to users as a NOT NULL integer, with DEFAULT 0 giving existing users a value.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN has_password INTEGER DEFAULT 0 NOT NULL")
    }
}
