/*
 * Adds health_feature_consent and health_analytics_consent integer columns to users with default 0
 * through the helper. Migration45 declares both NOT NULL, so its copy relies on existing users
 * having that value.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumnWithDefault

class Migration44(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.addIntegerColumnWithDefault("users", "health_feature_consent", 0, true)
        db.addIntegerColumnWithDefault("users", "health_analytics_consent", 0, true)
    }
}
