package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

class Migration9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: FrameworkSQLiteDatabase) {
        // Existing users rows start at 0, because NOT NULL needs the default.
        db.execSQL("ALTER TABLE `users` ADD COLUMN guides_purchased INTEGER DEFAULT 0 NOT NULL")
    }
}
