/*
 * Inserts one entity in its own transaction for AudioTrackDao_Impl.insert and returns the id from
 * the DAO's insertion adapter. If the adapter throws, the insert is rolled back.
 */
package com.elnotor.data.db.dao

import androidx.room.RoomDatabase
import com.elnotor.data.db.entity.AudioTrackEntity
import java.util.concurrent.Callable

internal class AudioTrackInsertCallable(
  __dao: AudioTrackDao_Impl,
  private val entity: AudioTrackEntity,
) : Callable<Long> {
  private val __dao: AudioTrackDao_Impl = __dao

  override fun call(): Long {
    val _db: RoomDatabase = __dao.__db
    _db.beginTransaction()
    try {
      val _result: Long = __dao.__insertionAdapter.insertAndReturnId(entity)
      _db.setTransactionSuccessful()
      return _result
    } finally {
      _db.endTransaction()
    }
  }
}
