/*
 * Adds guides_purchased to users as a NOT NULL integer, with DEFAULT 0 filling existing rows.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN guides_purchased INTEGER DEFAULT 0 NOT NULL")
    }
}
