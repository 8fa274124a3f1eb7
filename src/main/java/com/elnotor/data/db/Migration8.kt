/*
 * Rebuilds exercise_video and exercise_audio with an AUTOINCREMENT id. For each table it creates a
 * new_ table, copies the rows, drops the original and renames the copy into place.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    @Suppress("MaxLineLength")
    override fun migrate(db: SupportSQLiteDatabase) {
        // With AUTOINCREMENT, SQLite does not reuse the id of a deleted row, and the ids copied
        // below keep their old values.
        db.execSQL("CREATE TABLE `new_exercise_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `video_duration` INTEGER NOT NULL)")

        // The copy fails if any old row holds NULL in file_path or video_duration, because the new
        // columns are NOT NULL.
        db.execSQL("INSERT INTO `new_exercise_video` (`id`, `exercise_id`, `video_url`, `file_path`, `video_duration`) SELECT `id`, `exercise_id`, `video_url`, `file_path`, `video_duration` FROM `exercise_video`")

        db.execSQL("DROP TABLE `exercise_video`")
        db.execSQL("ALTER TABLE `new_exercise_video` RENAME TO `exercise_video`")

        db.execSQL("CREATE TABLE `new_exercise_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL)")

        db.execSQL("INSERT INTO `new_exercise_audio` (`id`, `exercise_id`, `video_url`, `file_path`, `audio_duration`) SELECT `id`, `exercise_id`, `video_url`, `file_path`, `audio_duration` FROM `exercise_audio`")

        db.execSQL("DROP TABLE `exercise_audio`")
        db.execSQL("ALTER TABLE `new_exercise_audio` RENAME TO `exercise_audio`")
    }
}
