/*
 * Builds the INSERT OR IGNORE statement for audio_tracks and binds an entity's nine fields to its
 * placeholders in column-list order; AudioTrackDao_Impl's insert and insertAll run it. The DAO
 * reference is kept only to reach the category converter.
 */
package com.elnotor.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.entity.AudioTrackEntity

internal class AudioTrackInsertionAdapter(
  __dao: AudioTrackDao_Impl,
  db: RoomDatabase,
) : EntityInsertionAdapter<AudioTrackEntity>(db) {
  private val __dao: AudioTrackDao_Impl = __dao

  /**
   * Because of OR IGNORE, a row that breaks a constraint is skipped without an error, and the id
   * reported for it is -1.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `audio_tracks` (`id`,`audio_url`,`locale`,`file_path`,`audio_duration`,`audio_time`,`text`,`category_name`,`repetitions`) VALUES (?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: AudioTrackEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.audioUrl)
    statement.bindString(3, entity.locale)
    val _tmpFilePath: String? = entity.filePath
    // Each nullable field is bound as SQL NULL when it is null, because bindString and bindLong
    // take non-null values.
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
  }
}
