/*
 * Drops generated_plan without IF EXISTS, so this step throws if that table is absent.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `generated_plan`")
    }
}
