/*
 * Implements AudioTrackDao on a RoomDatabase. Each suspending write hands a Callable to
 * CoroutinesRoom, which runs it in a transaction through the insertion or update adapter built in
 * init. Each read binds its arguments into a pooled RoomSQLiteQuery, runs it on the calling thread
 * and maps the cursor rows to AudioTrackEntity. One AudioTrackCategoryConverter instance turns
 * categories into category_name text for query arguments and adapter binds, and back into enums
 * when reading. Every read closes its cursor and releases its query in a finally block, so both
 * are freed even when mapping throws.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.elnotor.data.db.converter.AudioTrackCategoryConverter
import com.elnotor.data.db.entity.AudioTrackEntity
import com.elnotor.domain.model.enums.AudioTrackCategory
import java.util.concurrent.Callable

/**
 * The constructor parameter shadows the property of the same name, so init copies it across before
 * building the adapters.
 */
public class AudioTrackDao_Impl(
  __db: RoomDatabase,
) : AudioTrackDao() {
  /**
   * AudioTrackInsertCallable and AudioTrackUpdateCallable read this through their dao reference to
   * begin and end their transactions.
   */
  val __db: RoomDatabase

  /**
   * Used by insert through AudioTrackInsertCallable and directly by insertAll; its INSERT OR
   * IGNORE statement skips conflicting rows instead of failing.
   */
  val __insertionAdapter: EntityInsertionAdapter<AudioTrackEntity>

  /**
   * Used only by AudioTrackUpdateCallable, which matches rows by id.
   */
  val __updateAdapter: EntityDeletionOrUpdateAdapter<AudioTrackEntity>

  /**
   * Declared above init, so it exists before the adapters are built. The adapters and every read
   * go through this one instance, which keeps stored category_name text and bound query arguments
   * in the same form.
   */
  val __audioTrackCategoryConverter: AudioTrackCategoryConverter =
      AudioTrackCategoryConverter()

  init {
    // Assigned first because the callables later read this field to open their transactions.
    this.__db = __db
    // The adapter keeps this DAO so it can reach the category converter when it binds a row.
    this.__insertionAdapter = AudioTrackInsertionAdapter(this, __db)
    // The deletion adapter is built but never kept.
    AudioTrackDeletionAdapter(__db)
    this.__updateAdapter = AudioTrackUpdateAdapter(this, __db)
  }

  /**
   * The true flag makes Room run the callable on its transaction executor and suspend until it
   * returns. The result is the new row id, or -1 when INSERT OR IGNORE skipped the row.
   */
  public override suspend fun insert(entity: AudioTrackEntity): Long = CoroutinesRoom.execute(__db, true,
      AudioTrackInsertCallable(this, entity))

  /**
   * Wraps the inherited logic in one suspending Room transaction, so everything it writes commits
   * together or, if it throws, is rolled back together.
   */
  public override suspend fun insertOrUpdateAll(entities: List<AudioTrackEntity>): Unit =
      __db.withTransaction { super.insertOrUpdateAll(entities) }

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  public override suspend fun insertAll(entities: List<AudioTrackEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    // Ids come back in the order of entities, with -1 for each row skipped on conflict; an empty
    // list gives an empty result.
    public override fun call(): List<Long> {
      // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
      // rolls back every row already inserted in this call.
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapter.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns Unit, so the caller cannot tell whether any row had this id; an id with no row changes
   * nothing and raises no error.
   */
  public override suspend fun update(entity: AudioTrackEntity): Unit = CoroutinesRoom.execute(__db, true,
      AudioTrackUpdateCallable(this, entity))

  /**
   * Returns the row with this id, or null when none exists; unlike the suspending writes, it
   * blocks the calling thread.
   */
  public override fun findById(id: Int): AudioTrackEntity? {
    val _sql: String = "SELECT * FROM audio_tracks WHERE id=?"
    // acquire takes a query object with one bind slot from Room's shared pool. release() in
    // finally hands it back, so it must not be used after this block.
    return RoomSQLiteQuery.acquire(_sql, 1).run {
      bindLong(1, id.toLong())
      // Room throws IllegalStateException here when this thread carries a suspending transaction's
      // marker without being inside that transaction.
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        // Column positions are looked up once by name; a missing column throws
        // IllegalArgumentException instead of reading the wrong field.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audio_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_cursor, "locale")
        val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
        val _cursorIndexOfAudioTime: Int = getColumnIndexOrThrow(_cursor, "audio_time")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_cursor, "repetitions")
        val _result: AudioTrackEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpAudioUrl: String
          // audio_url and locale are read without a null check, so the mapping relies on those
          // columns never holding NULL.
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
          val _tmpLocale: String
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
          val _tmpFilePath: String?
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
          }
          val _tmpAudioDuration: Long?
          if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
            _tmpAudioDuration = null
          } else {
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
          }
          val _tmpAudioTime: Long
          _tmpAudioTime = _cursor.getLong(_cursorIndexOfAudioTime)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpCategory: AudioTrackCategory?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCategory)
          }
          // The stored text goes back through the shared converter; a NULL column passes null in,
          // and the converter's result must not be null.
          _tmpCategory = __audioTrackCategoryConverter.toCategory(_tmp)
          // A null category cannot form a valid AudioTrackEntity, so error() throws
          // IllegalStateException; the finally block still frees the cursor and the query.
          if (_tmpCategory == null) {
            error("Expected NON-NULL 'com.elnotor.domain.model.enums.AudioTrackCategory', but it was NULL.")
          }
          val _tmpRepetitions: Int?
          if (_cursor.isNull(_cursorIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions)
          }
          // The arguments follow the same column order that the adapters bind.
          _result =
              AudioTrackEntity(_tmpId,_tmpAudioUrl,_tmpLocale,_tmpFilePath,_tmpAudioDuration,_tmpAudioTime,_tmpText,_tmpCategory,_tmpRepetitions)
        } else {
          _result = null
        }
        return _result
      } finally {
        // The cursor is closed before release() returns the query to the pool.
        _cursor.close()
        release()
      }
    }
  }

  /**
   * Returns every track stored for the locale, or an empty list when there are none; it never
   * returns null.
   */
  public override fun findByLocale(locale: String): ArrayList<AudioTrackEntity> {
    val _sql: String = "SELECT * FROM audio_tracks WHERE locale=?"
    return RoomSQLiteQuery.acquire(_sql, 1).run {
      bindString(1, locale)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audio_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_cursor, "locale")
        val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
        val _cursorIndexOfAudioTime: Int = getColumnIndexOrThrow(_cursor, "audio_time")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_cursor, "repetitions")
        // Presized to the row count, so adding every row does not regrow the list.
        val _result: ArrayList<AudioTrackEntity> = ArrayList<AudioTrackEntity>(_cursor.count)
        // moveToNext starts before the first row, so the loop visits each row once and is skipped
        // entirely on an empty cursor.
        while (_cursor.moveToNext()) {
          val _item: AudioTrackEntity
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
          val _tmpLocale: String
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
          val _tmpFilePath: String?
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
          }
          val _tmpAudioDuration: Long?
          if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
            _tmpAudioDuration = null
          } else {
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
          }
          val _tmpAudioTime: Long
          _tmpAudioTime = _cursor.getLong(_cursorIndexOfAudioTime)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpCategory: AudioTrackCategory?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCategory)
          }
          _tmpCategory = __audioTrackCategoryConverter.toCategory(_tmp)
          if (_tmpCategory == null) {
            // One row with an unmappable category stops the whole read, and the rows gathered so
            // far are discarded with the exception.
            error("Expected NON-NULL 'com.elnotor.domain.model.enums.AudioTrackCategory', but it was NULL.")
          }
          val _tmpRepetitions: Int?
          if (_cursor.isNull(_cursorIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions)
          }
          _item =
              AudioTrackEntity(_tmpId,_tmpAudioUrl,_tmpLocale,_tmpFilePath,_tmpAudioDuration,_tmpAudioTime,_tmpText,_tmpCategory,_tmpRepetitions)
          _result.add(_item)
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }

  /**
   * COUNT(*) with no GROUP BY always yields exactly one row, so its first column is the answer.
   * For example, a locale with no tracks reads 0 from that row, and the else branch is only a
   * fallback.
   */
  public override fun countByLocale(locale: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM audio_tracks WHERE locale=?"
    return RoomSQLiteQuery.acquire(_sql, 1).run {
      bindString(1, locale)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }

  /**
   * Counts the locale's tracks whose file_path is NULL; for example, 10 tracks of which 7 have a
   * file give 3.
   */
  public override fun countByLocaleWithoutFile(locale: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM audio_tracks WHERE locale=? AND file_path IS NULL"
    return RoomSQLiteQuery.acquire(_sql, 1).run {
      bindString(1, locale)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _result: Int
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getInt(0)
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }

  /**
   * Only tracks that have a file_path are candidates. Each call may pick a different one, and null
   * means no stored track matches.
   */
  public override fun findRandomByCategoryAndLocale(category: AudioTrackCategory?, locale: String):
      AudioTrackEntity? {
    // ORDER BY RANDOM() gives every matching row a random key and sorts them all, so the cost
    // grows with the number of matches even though only one row is kept.
    val _sql: String =
        "SELECT * FROM audio_tracks WHERE category_name=? AND locale=? AND file_path IS NOT NULL ORDER BY RANDOM() LIMIT 1"
    return RoomSQLiteQuery.acquire(_sql, 2).run {
      // A category the converter turns into null is bound as NULL. Because category_name = NULL is
      // never true in SQL, the query then returns no row.
      val _tmp: String? = __audioTrackCategoryConverter.fromCategory(category)
      if (_tmp == null) {
        bindNull(1)
      } else {
        bindString(1, _tmp)
      }
      // Placeholders are bound by their position in the SQL text: 1 is category_name and 2 is
      // locale.
      bindString(2, locale)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audio_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_cursor, "locale")
        val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
        val _cursorIndexOfAudioTime: Int = getColumnIndexOrThrow(_cursor, "audio_time")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_cursor, "repetitions")
        val _result: AudioTrackEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
          val _tmpLocale: String
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
          val _tmpFilePath: String?
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
          }
          val _tmpAudioDuration: Long?
          if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
            _tmpAudioDuration = null
          } else {
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
          }
          val _tmpAudioTime: Long
          _tmpAudioTime = _cursor.getLong(_cursorIndexOfAudioTime)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpCategory: AudioTrackCategory?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory)
          }
          // _tmp_1 holds the column text because _tmp already holds the bound argument.
          _tmpCategory = __audioTrackCategoryConverter.toCategory(_tmp_1)
          if (_tmpCategory == null) {
            error("Expected NON-NULL 'com.elnotor.domain.model.enums.AudioTrackCategory', but it was NULL.")
          }
          val _tmpRepetitions: Int?
          if (_cursor.isNull(_cursorIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions)
          }
          _result =
              AudioTrackEntity(_tmpId,_tmpAudioUrl,_tmpLocale,_tmpFilePath,_tmpAudioDuration,_tmpAudioTime,_tmpText,_tmpCategory,_tmpRepetitions)
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }

  /**
   * Finds one stored track for the category and locale whose audio_time equals time exactly; the
   * result is null when none does.
   */
  public override fun findByCategoryLocaleAndTime(
    category: AudioTrackCategory?,
    time: Long,
    locale: String,
  ): AudioTrackEntity? {
    // With LIMIT 1 and no ORDER BY, SQL does not fix which row comes back when several match.
    val _sql: String =
        "SELECT * FROM audio_tracks WHERE category_name=? AND locale=? AND audio_time=? AND file_path IS NOT NULL LIMIT 1"
    return RoomSQLiteQuery.acquire(_sql, 3).run {
      val _tmp: String? = __audioTrackCategoryConverter.fromCategory(category)
      if (_tmp == null) {
        bindNull(1)
      } else {
        bindString(1, _tmp)
      }
      // Binding follows the placeholder order in the SQL (category, locale, audio_time), not the
      // parameter order (category, time, locale).
      bindString(2, locale)
      // time is compared as an exact integer, so a nearby value does not match.
      bindLong(3, time)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audio_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_cursor, "locale")
        val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
        val _cursorIndexOfAudioTime: Int = getColumnIndexOrThrow(_cursor, "audio_time")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_cursor, "repetitions")
        val _result: AudioTrackEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
          val _tmpLocale: String
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
          val _tmpFilePath: String?
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
          }
          val _tmpAudioDuration: Long?
          if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
            _tmpAudioDuration = null
          } else {
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
          }
          val _tmpAudioTime: Long
          _tmpAudioTime = _cursor.getLong(_cursorIndexOfAudioTime)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpCategory: AudioTrackCategory?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory)
          }
          _tmpCategory = __audioTrackCategoryConverter.toCategory(_tmp_1)
          if (_tmpCategory == null) {
            error("Expected NON-NULL 'com.elnotor.domain.model.enums.AudioTrackCategory', but it was NULL.")
          }
          val _tmpRepetitions: Int?
          if (_cursor.isNull(_cursorIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions)
          }
          _result =
              AudioTrackEntity(_tmpId,_tmpAudioUrl,_tmpLocale,_tmpFilePath,_tmpAudioDuration,_tmpAudioTime,_tmpText,_tmpCategory,_tmpRepetitions)
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }

  /**
   * Same lookup as findByCategoryLocaleAndTime, but on the nullable repetitions column. A row
   * whose repetitions is NULL never equals the bound value, so it is never returned.
   */
  public override fun findByCategoryLocaleAndRepetitions(
    category: AudioTrackCategory?,
    repetitions: Int,
    locale: String,
  ): AudioTrackEntity? {
    val _sql: String =
        "SELECT * FROM audio_tracks WHERE category_name=? AND locale=? AND repetitions=? AND file_path IS NOT NULL LIMIT 1"
    return RoomSQLiteQuery.acquire(_sql, 3).run {
      val _tmp: String? = __audioTrackCategoryConverter.fromCategory(category)
      if (_tmp == null) {
        bindNull(1)
      } else {
        bindString(1, _tmp)
      }
      bindString(2, locale)
      // Bound as a long because SQLite integers are 64-bit; every Int fits without loss.
      bindLong(3, repetitions.toLong())
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, this, false)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audio_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_cursor, "locale")
        val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
        val _cursorIndexOfAudioDuration: Int = getColumnIndexOrThrow(_cursor, "audio_duration")
        val _cursorIndexOfAudioTime: Int = getColumnIndexOrThrow(_cursor, "audio_time")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
        val _cursorIndexOfRepetitions: Int = getColumnIndexOrThrow(_cursor, "repetitions")
        val _result: AudioTrackEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
          val _tmpLocale: String
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale)
          val _tmpFilePath: String?
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
          }
          val _tmpAudioDuration: Long?
          if (_cursor.isNull(_cursorIndexOfAudioDuration)) {
            _tmpAudioDuration = null
          } else {
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration)
          }
          val _tmpAudioTime: Long
          _tmpAudioTime = _cursor.getLong(_cursorIndexOfAudioTime)
          val _tmpText: String?
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText)
          }
          val _tmpCategory: AudioTrackCategory?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory)
          }
          _tmpCategory = __audioTrackCategoryConverter.toCategory(_tmp_1)
          if (_tmpCategory == null) {
            error("Expected NON-NULL 'com.elnotor.domain.model.enums.AudioTrackCategory', but it was NULL.")
          }
          val _tmpRepetitions: Int?
          if (_cursor.isNull(_cursorIndexOfRepetitions)) {
            _tmpRepetitions = null
          } else {
            _tmpRepetitions = _cursor.getInt(_cursorIndexOfRepetitions)
          }
          _result =
              AudioTrackEntity(_tmpId,_tmpAudioUrl,_tmpLocale,_tmpFilePath,_tmpAudioDuration,_tmpAudioTime,_tmpText,_tmpCategory,_tmpRepetitions)
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
        release()
      }
    }
  }
}
