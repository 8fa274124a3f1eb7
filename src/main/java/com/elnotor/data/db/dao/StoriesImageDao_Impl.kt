/*
 * Stores and reads StoriesImageEntity rows in the stories_image table through Room. The
 * constructor compiles three reusable statements once: an insertion adapter, an update adapter and
 * a shared delete. The suspending writes insert, insertAll and update run those statements through
 * CoroutinesRoom.execute with the transaction flag set. replaceAll and insertOrUpdateAll wrap the
 * base class logic in withTransaction, so all of its steps commit or roll back together. Each read
 * acquires a RoomSQLiteQuery and binds its arguments on the caller's side, then runs the query in
 * a background Callable that maps cursor rows to entities and releases both the cursor and the
 * query in finally.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.StoriesImageEntity
import java.util.concurrent.Callable

/**
 * Room DAO for the stories_image table. Each write in insert and update runs between __db.beginTransaction() and
 * a finally block, and __db.setTransactionSuccessful() runs only when the write returns without throwing.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StoriesImageDao_Impl(
  __db: PersistenceDatabase,
) : StoriesImageDao() {
  /**
   * Database that every statement compiles against and every transaction begins and ends on.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and insertAll, so both follow the same conflict and null-id rules.
   */
  private val __insertionAdapterOfStoriesImageEntity: EntityInsertionAdapter<StoriesImageEntity>

  /**
   * Used only by update; it rewrites every column of the row whose id matches the entity.
   */
  private val __updateAdapterOfStoriesImageEntity: EntityDeletionOrUpdateAdapter<StoriesImageEntity>

  /**
   * Pooled DELETE used by deleteAll; each use must be bracketed by acquire and release so the
   * statement can be handed out again.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfStoriesImageEntity = object : EntityInsertionAdapter<StoriesImageEntity>(__db) {
      // nullif(?, 0) sends NULL instead of an imageId of 0, so imageId 0 binds NULL while 7 binds
      // 7; OR IGNORE makes a conflicting row be skipped instead of raising an error.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `stories_image` (`id`,`image_url`,`file_path`,`category_name`,`phrase`) VALUES (nullif(?, 0),?,?,?,?)"

      // Placeholders 1 to 5 follow the column list in createQuery. The nullable filePath and
      // phrase go through bindNull, because bindString takes only a non-null String.
      public override fun bind(statement: SupportSQLiteStatement, entity: StoriesImageEntity) {
        statement.bindLong(1, entity.imageId.toLong())
        statement.bindString(2, entity.imageUrl)
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpFilePath)
        }
        statement.bindString(4, entity.category)
        val _tmpPhrase: String? = entity.phrase
        if (_tmpPhrase == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpPhrase)
        }
      }
    }
    object : EntityDeletionOrUpdateAdapter<StoriesImageEntity>(__db) {
      public override fun createQuery(): String = "DELETE FROM `stories_image` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: StoriesImageEntity) {
        statement.bindLong(1, entity.imageId.toLong())
      }
    }
    this.__updateAdapterOfStoriesImageEntity = object : EntityDeletionOrUpdateAdapter<StoriesImageEntity>(__db) {
      // The entity's own imageId is both the new id and the WHERE key, so a row never moves to
      // another id. An id with no row changes nothing, and a constraint violation aborts the
      // statement with an exception.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `stories_image` SET `id` = ?,`image_url` = ?,`file_path` = ?,`category_name` = ?,`phrase` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: StoriesImageEntity) {
        statement.bindLong(1, entity.imageId.toLong())
        statement.bindString(2, entity.imageUrl)
        val _tmpFilePath: String? = entity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpFilePath)
        }
        statement.bindString(4, entity.category)
        val _tmpPhrase: String? = entity.phrase
        if (_tmpPhrase == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpPhrase)
        }
        // Parameter 6 is the WHERE key and must match parameter 1, or the update would re-key a
        // different row.
        statement.bindLong(6, entity.imageId.toLong())
      }
    }
    // The statement is compiled once and reused, and deleteAll binds no arguments to it.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM stories_image"
    }
  }

  /**
   * The true flag makes CoroutinesRoom.execute run the Callable as a transactional write, away
   * from the suspending caller.
   */
  public override suspend fun insert(entity: StoriesImageEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // If the adapter throws, __db.setTransactionSuccessful() is skipped and only the finally call runs.
        val _result: Long = __insertionAdapterOfStoriesImageEntity.insertAndReturnId(entity)
        // insertAndReturnId yields the new rowid, or -1 when OR IGNORE skipped the row.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        // endTransaction commits only if setTransactionSuccessful ran first and rolls back
        // otherwise, so it has to run on every path.
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  public override suspend fun insertAll(entities: List<StoriesImageEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Returns one id per entity in input order, with -1 for each row that was skipped, and an
        // empty list for empty input. Because everything runs in one transaction, an exception on
        // any element also undoes the rows inserted before it.
        val _result: List<Long> = __insertionAdapterOfStoriesImageEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: StoriesImageEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of rows changed, and that count is dropped here, so updating
        // an id that isn't stored finishes without error.
        __updateAdapterOfStoriesImageEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Unlike the other writes this is blocking and runs on the caller's thread rather than through
   * CoroutinesRoom.execute.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it returns to the pool even if the delete or the transaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * withTransaction suspends until the base class body finishes. If that body throws, everything
   * it wrote is rolled back, so callers never keep half of a replacement.
   */
  public override suspend fun replaceAll(list: List<StoriesImageEntity>): Unit = __db.withTransaction {
    super.replaceAll(list)
  }

  private suspend fun superReplaceAll(list: List<StoriesImageEntity>) = super.replaceAll(list)

  /**
   * Same transactional wrapping as replaceAll.
   */
  public override suspend fun insertOrUpdateAll(images: List<StoriesImageEntity>): Unit = __db.withTransaction {
    // Whatever the base implementation inserts or updates commits as one unit, or not at all on
    // failure.
    super.insertOrUpdateAll(images)
  }

  /**
   * COUNT(*) with no GROUP BY always yields one row, so the 0 branch is only a guard for a cursor
   * that has no first row.
   */
  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM stories_image "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passing the signal lets Room cancel the running query when the awaiting coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag means reads run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing returns the RoomSQLiteQuery to Room's shared pool, so it must not be touched
          // after this point.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getAll(): List<StoriesImageEntity> {
    // Every column carries a fixed alias in a fixed order, which lets the loop below read values
    // by position 0 to 4 rather than looking up names.
    val _sql: String =
        "SELECT `stories_image`.`id` AS `id`, `stories_image`.`image_url` AS `image_url`, `stories_image`.`file_path` AS `file_path`, `stories_image`.`category_name` AS `category_name`, `stories_image`.`phrase` AS `phrase` FROM stories_image"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StoriesImageEntity>> {
      public override fun call(): List<StoriesImageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // The list is pre-sized from the row count, and an empty table gives an empty list,
          // never null.
          val _result: MutableList<StoriesImageEntity> = ArrayList<StoriesImageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StoriesImageEntity
            val _tmpImageId: Int
            _tmpImageId = _cursor.getInt(0)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(1)
            val _tmpFilePath: String?
            if (_cursor.isNull(2)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(2)
            }
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(3)
            val _tmpPhrase: String?
            if (_cursor.isNull(4)) {
              _tmpPhrase = null
            } else {
              _tmpPhrase = _cursor.getString(4)
            }
            // The constructor takes imageUrl before imageId, which differs from the column order:
            // a row (3, "u", null, "c", "p") becomes StoriesImageEntity("u", 3, null, "c", "p").
            _item = StoriesImageEntity(_tmpImageUrl, _tmpImageId, _tmpFilePath, _tmpCategory,
                _tmpPhrase)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getById(id: Int): StoriesImageEntity? {
    // SELECT * leaves column positions to the table layout, so the Callable looks up each index by
    // name, and getColumnIndexOrThrow throws if a column is missing.
    val _sql: String = "SELECT * FROM stories_image WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is bound here on the caller's side, before the Callable runs in the background.
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<StoriesImageEntity?> {
      public override fun call(): StoriesImageEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
          val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
          val _result: StoriesImageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpImageId: Int
            _tmpImageId = _cursor.getInt(_cursorIndexOfId)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpFilePath: String?
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            }
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            val _tmpPhrase: String?
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
              _tmpPhrase = null
            } else {
              _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
            }
            _result = StoriesImageEntity(_tmpImageUrl, _tmpImageId, _tmpFilePath, _tmpCategory,
                _tmpPhrase)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getByCategory(category: String): List<StoriesImageEntity> {
    // Matches category_name exactly. With no ORDER BY, rows come back in whatever order SQLite
    // returns them.
    val _sql: String = "SELECT * FROM stories_image WHERE category_name=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, category)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StoriesImageEntity>> {
      public override fun call(): List<StoriesImageEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
          val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
          // An unknown category gives an empty list rather than null.
          val _result: MutableList<StoriesImageEntity> = ArrayList<StoriesImageEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StoriesImageEntity
            val _tmpImageId: Int
            _tmpImageId = _cursor.getInt(_cursorIndexOfId)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpFilePath: String?
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            }
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            val _tmpPhrase: String?
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
              _tmpPhrase = null
            } else {
              _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
            }
            _item = StoriesImageEntity(_tmpImageUrl, _tmpImageId, _tmpFilePath, _tmpCategory,
                _tmpPhrase)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getRandomByCategoryAndPhrases(category: String,
      phrases: ArrayList<String>): StoriesImageEntity? {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list is built at call time with one placeholder per phrase. For example, phrases
    // ["a", "b"] give "phrase IN (?,?)" with 3 arguments: category at 1, "a" at 2 and "b" at 3.
    _stringBuilder.append("SELECT * FROM stories_image WHERE category_name=?  AND phrase IN (")
    val _inputSize: Int = phrases.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // ORDER BY RANDOM() LIMIT 1 picks one matching row at random on each call, so repeated calls
    // can return different rows.
    _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    // The argument count has to equal the number of placeholders, which is one for the category
    // plus one per phrase.
    val _argCount: Int = 1 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, category)
    // Phrase arguments start at index 2 because index 1 holds the category.
    _argIndex = 2
    for (_item: String in phrases) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<StoriesImageEntity?> {
      public override fun call(): StoriesImageEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "image_url")
          val _cursorIndexOfFilePath: Int = getColumnIndexOrThrow(_cursor, "file_path")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category_name")
          val _cursorIndexOfPhrase: Int = getColumnIndexOrThrow(_cursor, "phrase")
          val _result: StoriesImageEntity?
          if (_cursor.moveToFirst()) {
            val _tmpImageId: Int
            _tmpImageId = _cursor.getInt(_cursorIndexOfId)
            val _tmpImageUrl: String
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            val _tmpFilePath: String?
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath)
            }
            val _tmpCategory: String
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            val _tmpPhrase: String?
            if (_cursor.isNull(_cursorIndexOfPhrase)) {
              _tmpPhrase = null
            } else {
              _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase)
            }
            _result = StoriesImageEntity(_tmpImageUrl, _tmpImageId, _tmpFilePath, _tmpCategory,
                _tmpPhrase)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Unreferenced callables; their bodies always throw.
  private class UnusedCallable6 : Callable<Unit?> {
    public override fun call(): Unit? = throw NullPointerException()
  }

  private class UnusedCallable7 : Callable<Unit?> {
    public override fun call(): Unit? = throw NullPointerException()
  }

  private class UnusedCallable9 : Callable<Unit?> {
    public override fun call(): Unit? = throw NullPointerException()
  }

  companion object {
    /**
     * Runs StoriesImageDao's own replaceAll, for a transaction block that must not re-enter this
     * override (ListDaoCallFunction).
     */
    @JvmStatic
    suspend fun callSuperInsertAll(dao: StoriesImageDao_Impl, items: List<StoriesImageEntity>) =
        dao.superReplaceAll(items)
  }
}
