/*
 * Adds three nullable text columns to users: w2a_branch, w2a_test_name and w2a_ab_test_name.
 * Migration45 later folds their values into the analytics column.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `users` ADD COLUMN w2a_branch TEXT")
        db.execSQL("ALTER TABLE `users` ADD COLUMN w2a_test_name TEXT")
        db.execSQL("ALTER TABLE `users` ADD COLUMN w2a_ab_test_name TEXT")
    }
}
