/*
 * Implements RecipeRatingDao over the recipe_rating table with Room adapters built once per
 * instance. Each write wraps its adapter call in a Callable passed to CoroutinesRoom.c, calling
 * __db.c() first, __db.s() only after the adapter returns, and __db.n() in a finally block. The
 * read binds a RoomSQLiteQuery and hands a cursor-reading Callable to CoroutinesRoom.b with a
 * CancellationSignal, mapping at most one row.
 */
package com.elnotor.data.local.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.entity.RecipeRatingEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class RecipeRatingDao_Impl(
  database: PersistenceDatabase
) : RecipeRatingDao() {
  private val __db: RoomDatabase
  private val insertionAdapter: EntityInsertionAdapter<RecipeRatingEntity>
  init {
    this.__db = database
    // INSERT OR IGNORE skips a row that breaks a constraint instead of throwing, so insert and
    // insertAll use this adapter and never fail on such a conflict.
    this.insertionAdapter = object : EntityInsertionAdapter<RecipeRatingEntity>(database) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        // Parameter positions follow the column list, so recipe_id binds to 1 and rating to 2; Int
        // fields are widened because the binding takes a Long.
        statement.bindLong(1, entity.recipeId.toLong())
        statement.bindLong(2, entity.rating.toLong())
      }
    }
  }


  private val __upsertAdapterOfRecipeRatingEntity: EntityInsertionAdapter<RecipeRatingEntity> =
      object : EntityInsertionAdapter<RecipeRatingEntity>(database) {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
      statement.bindLong(1, entity.recipeId.toLong())
      statement.bindLong(2, entity.rating.toLong())
    }
  }

  private val updateAdapterOfRecipeRatingEntity: EntityDeletionOrUpdateAdapter<RecipeRatingEntity>
      = object : EntityDeletionOrUpdateAdapter<RecipeRatingEntity>(database) {
    public override fun createQuery(): String =
        "UPDATE OR ABORT `recipe_rating` SET `recipe_id` = ?,`rating` = ? WHERE `recipe_id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
      statement.bindLong(1, entity.recipeId.toLong())
      statement.bindLong(2, entity.rating.toLong())
      // The third binding reuses recipeId for the WHERE clause, so an entity updates the row with
      // its own recipe_id; if no such row exists, nothing changes.
      statement.bindLong(3, entity.recipeId.toLong())
    }
  }

  public override suspend fun insert(entity: RecipeRatingEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.c()
      try {
        // When the IGNORE clause skips the row, SQLite reports no new rowid and the result is -1
        // rather than an exception.
        val _result: Long = insertionAdapter.insertAndReturnId(entity)
        // s() is reached only if the insert returned normally; on an exception control goes
        // straight to the finally block.
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun insertAll(entities: List<RecipeRatingEntity>): List<Long> =
      CoroutinesRoom.c(__db, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.c()
      try {
        // Ids come back in the same order as the input list, one per entity.
        val _result: List<Long> = insertionAdapter.insertAndReturnIdsList(entities)
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun update(entity: RecipeRatingEntity): Unit =
      CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        updateAdapterOfRecipeRatingEntity.handle(entity)
        __db.s()
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun updateAll(entities: ArrayList<RecipeRatingEntity>): Unit =
      CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        // All entities are updated inside one c()/s()/n() bracket, so a failure part-way throws
        // before s() is called.
        updateAdapterOfRecipeRatingEntity.handleMultiple(entities)
        __db.s()
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun getByRecipeId(recipeId: Int): RecipeRatingEntity? {
    val _sql: String = "SELECT * FROM recipe_rating WHERE recipe_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    // The single placeholder is at position 1.
    _statement.bindLong(_argIndex, recipeId.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<RecipeRatingEntity?>
        {
      public override fun call(): RecipeRatingEntity? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column indexes are resolved before moving the cursor, so a missing column throws even
          // when no row matches.
          val _cursorIndexOfRecipeId: Int = getColumnIndexOrThrow(_cursor, "recipe_id")
          val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
          val _result: RecipeRatingEntity?
          if (_cursor.moveToFirst()) {
            val _tmpRecipeId: Int
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId)
            val _tmpRating: Int
            _tmpRating = _cursor.getInt(_cursorIndexOfRating)
            _result = RecipeRatingEntity(_tmpRecipeId, _tmpRating)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The finally block closes the cursor and calls d() on the statement even if mapping a
          // row throws.
          _cursor.close()
          _statement.d()
        }
      }
    })
  }
}
