/*
 * Creates the equipments table keyed by id. All of its text columns are NOT NULL, and is_selected
 * starts at 0 when an insert omits it. Migration17 later moves is_selected into a join table, and
 * Migration20 moves it back.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `equipments` (" +
                "`id` INTEGER NOT NULL, " +
                "`system_name` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`category` TEXT NOT NULL, " +
                "`preview` TEXT NOT NULL, " +
                "`target_areas` TEXT NOT NULL, " +
                "`equipment_presets` TEXT NOT NULL, " +
                "`equipment_group` TEXT NOT NULL, " +
                "`is_selected` INTEGER NOT NULL DEFAULT 0, " +
                " PRIMARY KEY(`id`)" +
                ")",
        )
    }
}
