/*
 * Adds consent_marketing to users as a NOT NULL integer, with every existing row starting at 0.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN consent_marketing INTEGER DEFAULT 0 NOT NULL")
    }
}
