package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.RecipeRatingEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class RecipeRatingDao_Impl(
  __db: PersistenceDatabase,
) : RecipeRatingDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfRecipeRatingEntity: EntityInsertionAdapter<RecipeRatingEntity>

  private val __updateAdapterOfRecipeRatingEntity: EntityDeletionOrUpdateAdapter<RecipeRatingEntity>
  init {
    this.__db = __db
    // On a constraint conflict, OR IGNORE skips the new row and keeps the rating already stored.
    this.__insertionAdapterOfRecipeRatingEntity = object : EntityInsertionAdapter<RecipeRatingEntity>(__db) {
      override fun b(): String =
          "INSERT OR IGNORE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

      // Bind slots are 1-based and follow the column list: recipe_id in slot 1, rating in slot 2.
      override fun d(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        statement.M0(1, entity.recipeId.toLong())
        statement.M0(2, entity.rating.toLong())
      }
    }
    // The replacing insertion adapter is built but not kept.
    object : EntityInsertionAdapter<RecipeRatingEntity>(__db, 0) {
      override fun b(): String =
          "INSERT OR REPLACE INTO `recipe_rating` (`recipe_id`,`rating`) VALUES (?,?)"

      override fun d(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        statement.M0(1, entity.recipeId.toLong())
        statement.M0(2, entity.rating.toLong())
      }
    }
    // Slots 1 and 3 both take the entity's recipe_id, so an update never moves a row to another
    // key.
    this.__updateAdapterOfRecipeRatingEntity = object : EntityDeletionOrUpdateAdapter<RecipeRatingEntity>(__db, 0) {
      // When no stored row has this recipe_id, the WHERE clause matches nothing and no row
      // changes.
      override fun b(): String =
          "UPDATE OR ABORT `recipe_rating` SET `recipe_id` = ?,`rating` = ? WHERE `recipe_id` = ?"

      // Slot 3 fills the WHERE key, after the two SET values.
      override fun d(statement: SupportSQLiteStatement, entity: RecipeRatingEntity) {
        statement.M0(1, entity.recipeId.toLong())
        statement.M0(2, entity.rating.toLong())
        statement.M0(3, entity.recipeId.toLong())
      }
    }
  }

  public override suspend fun insert(entity: RecipeRatingEntity): Long = CoroutinesRoom.c(__db,
      object : Callable<Long> {
    override fun call(): Long {
      __db.c()
      try {
        val _result: Long = __insertionAdapterOfRecipeRatingEntity.f(entity)
        __db.s()
        return _result
      } finally {
        __db.h()
      }
    }
  })

  public override suspend fun insertAll(list: List<RecipeRatingEntity>): List<Long> = CoroutinesRoom.c(__db, object : Callable<List<Long>> {
    override fun call(): List<Long> {
      __db.c()
      try {
        val _result: List<Long> = __insertionAdapterOfRecipeRatingEntity.g(list)
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  public override suspend fun update(entity: RecipeRatingEntity) {
    CoroutinesRoom.c(__db, object : Callable<Unit> {
      override fun call() {
        __db.c()
        try {
          __updateAdapterOfRecipeRatingEntity.e(entity)
          __db.s()
        } finally {
          __db.n()
        }
      }
    })
  }

  public override suspend fun updateAll(list: ArrayList<RecipeRatingEntity>) {
    CoroutinesRoom.c(__db, object : Callable<Unit> {
      override fun call() {
        __db.c()
        try {
          __updateAdapterOfRecipeRatingEntity.f(list)
          __db.s()
        } finally {
          __db.n()
        }
      }
    })
  }

  public override suspend fun getByRecipeId(recipeId: Int): RecipeRatingEntity? {
    val _sql: String = "SELECT * FROM recipe_rating WHERE recipe_id = ?"
    // The 1 matches the single '?' placeholder in the query.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.M0(_argIndex, recipeId.toLong())
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<RecipeRatingEntity?> {
      override fun call(): RecipeRatingEntity? {
        val _cursor: Cursor = DBUtil.b(__db, _statement, false)
        try {
          // Columns are looked up by name because the SQL text of SELECT * does not fix their
          // order.
          val _cursorIndexOfRecipeId: Int = CursorUtil.b(_cursor, "recipe_id")
          val _cursorIndexOfRating: Int = CursorUtil.b(_cursor, "rating")
          val _result: RecipeRatingEntity?
          if (_cursor.moveToFirst()) {
            val _tmpRecipeId: Int
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId)
            val _tmpRating: Int
            _tmpRating = _cursor.getInt(_cursorIndexOfRating)
            _result = RecipeRatingEntity(_tmpRecipeId,_tmpRating)
          } else {
            // No row for this recipe_id gives null, not an exception.
            _result = null
          }
          return _result
        } finally {
          // Closed in finally so the cursor is released even if a read throws.
          _cursor.close()
          _statement.d()
        }
      }
    })
  }

  public companion object {
    public const val ZERO: Int = 0
  }
}
