/*
 * Adds two columns to workout_recommendation through the helper extensions:
 * all_equipment_prioritization as an integer and bmi_group as text.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumn
import tech.torravel.fitapps_database_helper.extenstion.addTextColumn

class Migration41(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Add new columns to workout_recommendation table
        db.addIntegerColumn("workout_recommendation", "all_equipment_prioritization")

        db.addTextColumn("workout_recommendation", "bmi_group")
    }
}
