/*
 * Implements RecipeRatingDao on the recipe_rating table, mapping RecipeRatingEntity to its
 * recipe_id and rating columns. Every write hands a Callable to CoroutinesRoom.execute with the
 * transaction flag set, and that Callable begins a transaction, runs an adapter built in init,
 * marks success and ends the transaction. The lookup binds the recipe id into a pooled query,
 * reads the cursor under a cancellation signal and builds at most one entity. All adapters and
 * callables share the one database handle passed to the constructor.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.RecipeRatingEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class RecipeRatingDao_Impl(
  __db: PersistenceDatabase,
) : RecipeRatingDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped rather than failing,
   * and its returned row id is -1.
   */
  private val __insertionAdapterOfRecipeRatingEntity: EntityInsertionAdapter<RecipeRatingEntity>

  private val __updateAdapterOfRecipeRatingEntity: EntityDeletionOrUpdateAdapter<RecipeRatingEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfRecipeRatingEntity = object : EntityInsertionAdapter<RecipeRatingEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        // Positions 1 and 2 follow the column list (recipe_id, rating); Int fields are widened to
        // Long for binding.
        statement.bindLong(1, entity.recipeId.toLong())
        statement.bindLong(2, entity.rating.toLong())
      }
    }
    // The replacing insertion adapter is built but not kept.
    object : EntityInsertionAdapter<RecipeRatingEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        statement.bindLong(1, entity.recipeId.toLong())
        statement.bindLong(2, entity.rating.toLong())
      }
    }
    // OR ABORT makes a constraint failure throw. setTransactionSuccessful is then skipped, so
    // endTransaction rolls back.
    this.__updateAdapterOfRecipeRatingEntity = object : EntityDeletionOrUpdateAdapter<RecipeRatingEntity>(__db) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `recipe_rating` SET `recipe_id` = ?,`rating` = ? WHERE `recipe_id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        statement.bindLong(1, entity.recipeId.toLong())
        statement.bindLong(2, entity.rating.toLong())
        // The third placeholder is the WHERE key, so a row is matched by its own recipe id.
        statement.bindLong(3, entity.recipeId.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the row was ignored.
   */
  public override suspend fun insert(entity: RecipeRatingEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfRecipeRatingEntity.insertAndReturnId(entity)
        // Marking success before return lets endTransaction in finally commit; any exception
        // earlier leaves it unmarked and the work is rolled back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertAll(list: List<RecipeRatingEntity>): List<Long> = CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // Ids come back in input order, with -1 for each ignored row; one transaction covers the
        // whole list.
        val _result: List<Long> = __insertionAdapterOfRecipeRatingEntity.insertAndReturnIdsList(list)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: RecipeRatingEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          // The affected-row count from handle is dropped, so an entity with no matching recipe_id
          // changes nothing and raises no error.
          __updateAdapterOfRecipeRatingEntity.handle(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun updateAll(list: ArrayList<RecipeRatingEntity>) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfRecipeRatingEntity.handleMultiple(list)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun getByRecipeId(recipeId: Int): RecipeRatingEntity? {
    val _sql: String = "SELECT * FROM recipe_rating WHERE recipe_id = ?"
    // The pooled statement has one argument slot and must be released, which the finally block
    // does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, recipeId.toLong())
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<RecipeRatingEntity?> {
      override fun call(): RecipeRatingEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Throws if the result lacks the column, instead of reading a wrong index.
          val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipe_id")
          val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
          val _result: RecipeRatingEntity?
          if (_cursor.moveToFirst()) {
            val _tmpRecipeId: Int
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId)
            val _tmpRating: Int
            _tmpRating = _cursor.getInt(_cursorIndexOfRating)
            _result = RecipeRatingEntity(_tmpRecipeId,_tmpRating)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs even when mapping throws, so the cursor closes and the statement returns to the
          // pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    public const val ZERO: Int = 0
  }
}
