/*
 * Upgrades schema version 40 to 41 by rebuilding audio_tracks under the new definition. Every
 * existing row is copied across with the same nine columns before the old table is dropped, then
 * the spec's post-migration hook runs.
 */
package com.elnotor.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class PersistenceDatabase_AutoMigration_40_41_Impl : Migration {
    /**
     * Created once per migration object; only its onPostMigrate is used, after the rebuilt table
     * is in place.
     */
    val migrationSpec: DatabaseMigration.AutoMigration40to41 = DatabaseMigration.AutoMigration40to41()

    constructor() : super(40, 41)

    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE cannot change column constraints in place, so a fresh table under a
        // temporary name takes the new definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_audio_tracks` (`id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `locale` TEXT NOT NULL, `file_path` TEXT, `audio_duration` INTEGER, `audio_time` INTEGER NOT NULL, `text` TEXT, `category_name` TEXT NOT NULL, `repetitions` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `_new_audio_tracks` (`id`,`audio_url`,`locale`,`file_path`,`audio_duration`,`audio_time`,`text`,`category_name`,`repetitions`) SELECT `id`,`audio_url`,`locale`,`file_path`,`audio_duration`,`audio_time`,`text`,`category_name`,`repetitions` FROM `audio_tracks`")
        // The old table must go before the rename, or the new name would clash with it.
        database.execSQL("DROP TABLE `audio_tracks`")
        database.execSQL("ALTER TABLE `_new_audio_tracks` RENAME TO `audio_tracks`")
        migrationSpec.onPostMigrate(database)
    }
}
