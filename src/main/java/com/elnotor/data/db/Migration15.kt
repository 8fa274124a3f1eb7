/*
 * Adds a nullable payment_platform text column to users. The AutoMigration43to44 spec later
 * deletes this column again.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN payment_platform TEXT ")
    }
}
