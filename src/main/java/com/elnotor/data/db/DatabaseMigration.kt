package com.elnotor.data.db

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Passed to Migration17 and Migration19, which both reset prefsManager.lastTimeUpdateEquips to 0,
 * so the equipments and their workout methods are fetched again.
 */
class DatabaseMigration(val prefsManager: PrefsManager) {
    @DeleteColumn(tableName = "audio_tracks", columnName = "updated_at")
    class AutoMigration40to41 : AutoMigrationSpec

    class AutoMigration41to43 : AutoMigrationSpec

    @DeleteColumn(tableName = "users", columnName = "payment_platform")
    class AutoMigration43to44 : AutoMigrationSpec

    class AutoMigration45to47 : AutoMigrationSpec

    class AutoMigration51to52 : AutoMigrationSpec
}
