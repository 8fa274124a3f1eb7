/*
 * Runs the DAO's update adapter for one entity inside a transaction for AudioTrackDao_Impl.update.
 * The changed-row count from handle is not returned, and a throw rolls the update back.
 */
package com.elnotor.data.db.dao

import androidx.room.RoomDatabase
import com.elnotor.data.db.entity.AudioTrackEntity
import java.util.concurrent.Callable

internal class AudioTrackUpdateCallable(
  __dao: AudioTrackDao_Impl,
  private val entity: AudioTrackEntity,
) : Callable<Unit> {
  private val __dao: AudioTrackDao_Impl = __dao

  override fun call() {
    val _db: RoomDatabase = __dao.__db
    _db.beginTransaction()
    try {
      __dao.__updateAdapter.handle(entity)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
  }
}
