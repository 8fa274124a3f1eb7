/*
 * Builds the UPDATE statement for audio_tracks, binds all nine fields of an entity, then binds its
 * id again for the WHERE clause; AudioTrackUpdateCallable runs it through handle. The DAO
 * reference supplies the shared category converter.
 */
package com.elnotor.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.entity.AudioTrackEntity

internal class AudioTrackUpdateAdapter(
  __dao: AudioTrackDao_Impl,
  db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<AudioTrackEntity>(db) {
  private val __dao: AudioTrackDao_Impl = __dao

  /**
   * OR ABORT undoes this statement and throws if it breaks a constraint; rows with a different id
   * are left unchanged.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `audio_tracks` SET `id` = ?,`audio_url` = ?,`locale` = ?,`file_path` = ?,`audio_duration` = ?,`audio_time` = ?,`text` = ?,`category_name` = ?,`repetitions` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: AudioTrackEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.audioUrl)
    statement.bindString(3, entity.locale)
    val _tmpFilePath: String? = entity.filePath
    if (_tmpFilePath == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpFilePath)
    }
    val _tmpAudioDuration: Long? = entity.audioDuration
    if (_tmpAudioDuration == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpAudioDuration)
    }
    statement.bindLong(6, entity.audioTime)
    val _tmpText: String? = entity.text
    if (_tmpText == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpText)
    }
    // The category goes through the same converter that the reads use, so the stored text is what
    // toCategory turns back into the enum.
    val _tmp: String? = __dao.__audioTrackCategoryConverter.fromCategory(entity.category)
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmp)
    }
    val _tmpRepetitions: Int? = entity.repetitions
    if (_tmpRepetitions == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpRepetitions.toLong())
    }
    // Slot 1 writes back the same id that this slot matches on, so the row's id never changes.
    statement.bindLong(10, entity.id.toLong())
  }
}
