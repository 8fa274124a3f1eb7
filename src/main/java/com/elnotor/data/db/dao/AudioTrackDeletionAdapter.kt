/*
 * Binds an AudioTrackEntity's id into a DELETE on audio_tracks, so only that id decides which row
 * is removed; the entity's other fields are not read.
 */
package com.elnotor.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.entity.AudioTrackEntity

internal class AudioTrackDeletionAdapter(
  db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<AudioTrackEntity>(db) {
  public override fun createQuery(): String = "DELETE FROM `audio_tracks` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: AudioTrackEntity) {
    statement.bindLong(1, entity.id.toLong())
  }
}
