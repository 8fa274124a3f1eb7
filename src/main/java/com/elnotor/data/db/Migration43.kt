/*
 * Adds a meal_planner_calories integer column to users through the helper; Migration45 copies it
 * into the rebuilt users table.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumn

class Migration43(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.addIntegerColumn("users", "meal_planner_calories")
    }
}
