/*
 * Carries the audio_tracks table from schema 40 to 41 by building a new table with the target
 * column definitions, copying every row into it, dropping the old table and renaming the copy,
 * then running the spec's post-migration hook.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class PersistenceDatabase_AutoMigration_40_41_Impl(
) : Migration(40, 41) {
    val autoMigrationSpec = DatabaseMigration.AutoMigration40to41()
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_audio_tracks` (`id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `locale` TEXT NOT NULL, `file_path` TEXT, `audio_duration` INTEGER, `audio_time` INTEGER NOT NULL, `text` TEXT, `category_name` TEXT NOT NULL, `repetitions` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("INSERT INTO `_new_audio_tracks` (`id`,`audio_url`,`locale`,`file_path`,`audio_duration`,`audio_time`,`text`,`category_name`,`repetitions`) SELECT `id`,`audio_url`,`locale`,`file_path`,`audio_duration`,`audio_time`,`text`,`category_name`,`repetitions` FROM `audio_tracks`")
        // The old table must be dropped before the rename, because the name audio_tracks stays
        // taken until then.
        database.execSQL("DROP TABLE `audio_tracks`")
        database.execSQL("ALTER TABLE `_new_audio_tracks` RENAME TO `audio_tracks`")
        autoMigrationSpec.onPostMigrate(database)
    }
}
