package com.elnotor.data.db

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec
import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Passed to Migration17 and Migration19, which both reset prefsManager.lastSyncDate to 0.
 */
class DatabaseMigration(val prefsManager: PrefsManager) {
    @DeleteColumn
    class AutoMigration40to41 : AutoMigrationSpec

    @DeleteColumn
    class AutoMigration43to44 : AutoMigrationSpec
}
