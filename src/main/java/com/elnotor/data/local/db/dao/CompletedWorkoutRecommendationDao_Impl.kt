/*
 * Room-backed data access for the completed_workout_recommendation table. The init block builds an
 * insert adapter, an update adapter and a shared delete-by-date statement against the given
 * database, and the DAO methods run them. insert, insertAll and update each wrap their adapter
 * call in a Callable passed to CoroutinesRoom.c, while deleteByDate and getByDate are plain
 * functions. Every write sits between __db.c() and __db.n(), and __db.s() is called only after the
 * work returns without throwing. One StringListConverter turns the target_areas list into stored
 * text on writes and back into a list in getByDate.
 */
package com.elnotor.data.local.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity
import java.util.concurrent.Callable
import tech.torravel.fitapps_database_helper.converter.StringListConverter

/**
 * All fields are assigned in init from the constructor's __db, so the adapters and the shared
 * statement are tied to the same database the methods call into.
 */
public class CompletedWorkoutRecommendationDao_Impl(
  __db: RoomDatabase,
) : CompletedWorkoutRecommendationDao() {
  /**
   * Kept so each DAO method, and not only the adapters built in init, reaches the same database.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfCompletedWorkoutRecommendationEntity:
      EntityInsertionAdapter<CompletedWorkoutRecommendationEntity>

  /**
   * One instance serves both binders and getByDate, so target_areas is written and parsed by the
   * same converter.
   */
  private val __converter: StringListConverter = StringListConverter()

  private val __updateAdapterOfCompletedWorkoutRecommendationEntity:
      EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>

  /**
   * Reused across deleteByDate calls: each call takes a statement from it with a() and hands it
   * back with c() in a finally.
   */
  private val __preparedStmtOfDeleteByDate: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfCompletedWorkoutRecommendationEntity = object :
        EntityInsertionAdapter<CompletedWorkoutRecommendationEntity>(__db) {
      // INSERT OR IGNORE skips a row that breaks a constraint instead of failing the insert.
      // nullif(?, 0) turns an id of 0 into NULL, so an entity whose a is 0 is written with a NULL
      // id.
      protected override fun b(): String = "INSERT OR IGNORE INTO `completed_workout_recommendation` (`id`,`workout_id`,`date`,`hash`,`workout_time`,`workout_type`,`workout_method`,`has_equipments`,`warm_up_enabled`,`cool_down_enabled`,`category`,`difficulty`,`target_areas`,`preview`,`workout_preview`,`challenge_id`,`challenge_position`,`name`,`completion_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 19 placeholders in column order from a through s. Nullable values d, l, n, o, p,
      // q, r, s and the converted m go to a1 when null and to M or o0 otherwise. The booleans h, i
      // and j are written as 1 or 0, e.g. h = true puts 1 in has_equipments.
      protected override fun d(statement: SupportSQLiteStatement, entity: CompletedWorkoutRecommendationEntity) {
        statement.o0(1, entity.a.toLong())
        statement.o0(2, entity.b.toLong())
        statement.o0(3, entity.c)
        if (entity.d == null) {
          statement.a1(4)
        } else {
          statement.M(4, entity.d)
        }
        statement.o0(5, entity.e.toLong())
        statement.M(6, entity.f)
        statement.M(7, entity.g)
        val _tmp: Int = if (entity.h) 1 else 0
        statement.o0(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.i) 1 else 0
        statement.o0(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.j) 1 else 0
        statement.o0(10, _tmp_2.toLong())
        statement.M(11, entity.k)
        if (entity.l == null) {
          statement.a1(12)
        } else {
          statement.M(12, entity.l)
        }
        // target_areas holds the converter's text form of m; if b returns null for m, a1 is called
        // for placeholder 13 instead.
        val _tmp_3: String? = __converter.b(entity.m)
        if (_tmp_3 == null) {
          statement.a1(13)
        } else {
          statement.M(13, _tmp_3)
        }
        if (entity.n == null) {
          statement.a1(14)
        } else {
          statement.M(14, entity.n)
        }
        if (entity.o == null) {
          statement.a1(15)
        } else {
          statement.M(15, entity.o)
        }
        if (entity.p == null) {
          statement.a1(16)
        } else {
          statement.o0(16, entity.p.toLong())
        }
        if (entity.q == null) {
          statement.a1(17)
        } else {
          statement.o0(17, entity.q.toLong())
        }
        if (entity.r == null) {
          statement.a1(18)
        } else {
          statement.M(18, entity.r)
        }
        if (entity.s == null) {
          statement.a1(19)
        } else {
          statement.o0(19, entity.s.toLong())
        }
      }
    }
    // Created but not kept; no method here uses the deletion adapter.
    object : EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>(__db) {
      /**
       * Matches on id only; the binder below fills that single placeholder from a.
       */
      protected override fun b(): String = "DELETE FROM `completed_workout_recommendation` WHERE `id` = ?"

      protected override fun d(statement: SupportSQLiteStatement, entity: CompletedWorkoutRecommendationEntity) {
        statement.o0(1, entity.a.toLong())
      }
    }
    this.__updateAdapterOfCompletedWorkoutRecommendationEntity = object :
        EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>(__db) {
      // UPDATE OR ABORT aborts the statement on a constraint conflict, unlike the insert, which
      // skips the row. The WHERE placeholder is the 20th, after the 19 SET columns.
      protected override fun b(): String = "UPDATE OR ABORT `completed_workout_recommendation` SET `id` = ?,`workout_id` = ?,`date` = ?,`hash` = ?,`workout_time` = ?,`workout_type` = ?,`workout_method` = ?,`has_equipments` = ?,`warm_up_enabled` = ?,`cool_down_enabled` = ?,`category` = ?,`difficulty` = ?,`target_areas` = ?,`preview` = ?,`workout_preview` = ?,`challenge_id` = ?,`challenge_position` = ?,`name` = ?,`completion_id` = ? WHERE `id` = ?"

      // Binds placeholders 1 to 19 exactly as the insert binder does, so the SET list and the
      // insert's column list stay in the same order.
      protected override fun d(statement: SupportSQLiteStatement, entity: CompletedWorkoutRecommendationEntity) {
        statement.o0(1, entity.a.toLong())
        statement.o0(2, entity.b.toLong())
        statement.o0(3, entity.c)
        if (entity.d == null) {
          statement.a1(4)
        } else {
          statement.M(4, entity.d)
        }
        statement.o0(5, entity.e.toLong())
        statement.M(6, entity.f)
        statement.M(7, entity.g)
        val _tmp: Int = if (entity.h) 1 else 0
        statement.o0(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.i) 1 else 0
        statement.o0(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.j) 1 else 0
        statement.o0(10, _tmp_2.toLong())
        statement.M(11, entity.k)
        if (entity.l == null) {
          statement.a1(12)
        } else {
          statement.M(12, entity.l)
        }
        val _tmp_3: String? = __converter.b(entity.m)
        if (_tmp_3 == null) {
          statement.a1(13)
        } else {
          statement.M(13, _tmp_3)
        }
        if (entity.n == null) {
          statement.a1(14)
        } else {
          statement.M(14, entity.n)
        }
        if (entity.o == null) {
          statement.a1(15)
        } else {
          statement.M(15, entity.o)
        }
        if (entity.p == null) {
          statement.a1(16)
        } else {
          statement.o0(16, entity.p.toLong())
        }
        if (entity.q == null) {
          statement.a1(17)
        } else {
          statement.o0(17, entity.q.toLong())
        }
        if (entity.r == null) {
          statement.a1(18)
        } else {
          statement.M(18, entity.r)
        }
        if (entity.s == null) {
          statement.a1(19)
        } else {
          statement.o0(19, entity.s.toLong())
        }
        // a is bound a second time for WHERE id = ?, so the row whose id equals a is rewritten and
        // its id is set to that same value.
        statement.o0(20, entity.a.toLong())
      }
    }
    this.__preparedStmtOfDeleteByDate = object : SharedSQLiteStatement(__db) {
      // Matches date exactly; rows with any other date stay.
      public override fun b(): String = "DELETE FROM completed_workout_recommendation WHERE date=?"
    }
    // Created but not kept; no method here runs this statement.
    object : SharedSQLiteStatement(__db) {
      /**
       * Removes rows whose date is strictly earlier than the bound value.
       */
      public override fun b(): String = "DELETE FROM completed_workout_recommendation WHERE date<?"
    }
  }

  /**
   * The adapter call runs inside the Callable given to CoroutinesRoom.c; the Long returned is
   * whatever f yields for the entity, handed back only after s() has been called.
   */
  public override suspend fun insert(entity: CompletedWorkoutRecommendationEntity): Long = CoroutinesRoom.c(__db, object : Callable<Long> {
    public override fun call(): Long {
      // c() opens the bracket that n() in the finally closes; s() comes after the adapter call, so
      // it is skipped when that call throws.
      __db.c()
      try {
        val _result: Long = __insertionAdapterOfCompletedWorkoutRecommendationEntity.f(entity)
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  /**
   * Same bracket as insert but around the whole list, so all entities share one c()/n() pair; the
   * result list comes from g.
   */
  public override suspend fun insertAll(entities: List<CompletedWorkoutRecommendationEntity>): List<Long> = CoroutinesRoom.c(__db, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.c()
      try {
        val _result: List<Long> = __insertionAdapterOfCompletedWorkoutRecommendationEntity.g(entities)
        __db.s()
        return _result
      } finally {
        __db.n()
      }
    }
  })

  /**
   * Runs the update adapter's e inside the same bracket; returns Unit, so callers get no count of
   * changed rows.
   */
  public override suspend fun update(entity: CompletedWorkoutRecommendationEntity): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __updateAdapterOfCompletedWorkoutRecommendationEntity.e(entity)
        __db.s()
      } finally {
        __db.n()
      }
    }
  })

  /**
   * Not suspend, so it runs on the calling thread. The date is bound before the try, and the
   * statement goes back to the shared holder in the outer finally even if T() or the c()/n()
   * bracket throws.
   */
  public override fun deleteByDate(date: Long) {
    __db.b()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByDate.a()
    _stmt.o0(1, date)
    try {
      __db.c()
      try {
        _stmt.T()
        __db.s()
      } finally {
        __db.n()
      }
    } finally {
      __preparedStmtOfDeleteByDate.c(_stmt)
    }
  }

  /**
   * Not suspend; returns every row whose date equals the argument, or an empty list when none
   * match. Column indices are looked up once before the loop, and getColumnIndexOrThrow fails at
   * once if any of the 19 columns is absent from the result set.
   */
  public override fun getByDate(date: Long): List<CompletedWorkoutRecommendationEntity> {
    val _sql: String = "SELECT * FROM completed_workout_recommendation WHERE date=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.c(1, _sql)
    var _argIndex: Int = 1
    _statement.o0(_argIndex, date)
    __db.b()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
      val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
      val _cursorIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
      val _cursorIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
      val _cursorIndexOfWorkoutMethod: Int = getColumnIndexOrThrow(_cursor, "workout_method")
      val _cursorIndexOfHasEquipments: Int = getColumnIndexOrThrow(_cursor, "has_equipments")
      val _cursorIndexOfWarmUpEnabled: Int = getColumnIndexOrThrow(_cursor, "warm_up_enabled")
      val _cursorIndexOfCoolDownEnabled: Int = getColumnIndexOrThrow(_cursor, "cool_down_enabled")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
      val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "difficulty")
      val _cursorIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
      val _cursorIndexOfPreview: Int = getColumnIndexOrThrow(_cursor, "preview")
      val _cursorIndexOfWorkoutPreview: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
      val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
      val _cursorIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfCompletionId: Int = getColumnIndexOrThrow(_cursor, "completion_id")
      // Capacity is the cursor's row count, so adding every row needs no regrowth.
      val _result: MutableList<CompletedWorkoutRecommendationEntity> = ArrayList<CompletedWorkoutRecommendationEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpWorkoutId: Int
        _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
        val _tmpDate: Long
        _tmpDate = _cursor.getLong(_cursorIndexOfDate)
        val _tmpHash: String?
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash)
        }
        val _tmpWorkoutTime: Int
        _tmpWorkoutTime = _cursor.getInt(_cursorIndexOfWorkoutTime)
        val _tmpWorkoutType: String
        _tmpWorkoutType = _cursor.getString(_cursorIndexOfWorkoutType)
        val _tmpWorkoutMethod: String
        _tmpWorkoutMethod = _cursor.getString(_cursorIndexOfWorkoutMethod)
        val _tmpHasEquipments: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfHasEquipments)
        // Any nonzero stored value reads as true, e.g. 1 or 2 give true and 0 gives false; the
        // same holds for the two flags below.
        _tmpHasEquipments = _tmp != 0
        val _tmpWarmUpEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfWarmUpEnabled)
        _tmpWarmUpEnabled = _tmp_1 != 0
        val _tmpCoolDownEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfCoolDownEnabled)
        _tmpCoolDownEnabled = _tmp_2 != 0
        val _tmpCategory: String
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
        val _tmpDifficulty: String?
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty)
        }
        val _tmpTargetAreas: String?
        if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
          _tmpTargetAreas = null
        } else {
          _tmpTargetAreas = _cursor.getString(_cursorIndexOfTargetAreas)
        }
        // The stored text goes through the converter's a; if a yields null, the read stops with
        // IllegalStateException and no list is returned, while the finally still closes the
        // cursor.
        val _tmp_3: List<String>? = __converter.a(_tmpTargetAreas)
        if (_tmp_3 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
        } else {
          val _tmpTargetAreas_1: List<String>
          _tmpTargetAreas_1 = _tmp_3
          val _tmpPreview: String?
          if (_cursor.isNull(_cursorIndexOfPreview)) {
            _tmpPreview = null
          } else {
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview)
          }
          val _tmpWorkoutPreview: String?
          if (_cursor.isNull(_cursorIndexOfWorkoutPreview)) {
            _tmpWorkoutPreview = null
          } else {
            _tmpWorkoutPreview = _cursor.getString(_cursorIndexOfWorkoutPreview)
          }
          val _tmpChallengeId: Int?
          if (_cursor.isNull(_cursorIndexOfChallengeId)) {
            _tmpChallengeId = null
          } else {
            _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId)
          }
          val _tmpChallengePosition: Int?
          if (_cursor.isNull(_cursorIndexOfChallengePosition)) {
            _tmpChallengePosition = null
          } else {
            _tmpChallengePosition = _cursor.getInt(_cursorIndexOfChallengePosition)
          }
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpCompletionId: Int?
          if (_cursor.isNull(_cursorIndexOfCompletionId)) {
            _tmpCompletionId = null
          } else {
            _tmpCompletionId = _cursor.getInt(_cursorIndexOfCompletionId)
          }
          // Arguments are positional and follow the table's column order, the same order both
          // binders write.
          _result.add(CompletedWorkoutRecommendationEntity(_tmpId,_tmpWorkoutId,_tmpDate,_tmpHash,_tmpWorkoutTime,_tmpWorkoutType,_tmpWorkoutMethod,_tmpHasEquipments,_tmpWarmUpEnabled,_tmpCoolDownEnabled,_tmpCategory,_tmpDifficulty,_tmpTargetAreas_1,_tmpPreview,_tmpWorkoutPreview,_tmpChallengeId,_tmpChallengePosition,_tmpName,_tmpCompletionId))
        }
      }
      return _result
    } finally {
      // Runs on every exit, including the throw above, so the cursor is closed and d() is called
      // on the query even when mapping fails.
      _cursor.close()
      _statement.d()
    }
  }

  private class ThrowingCallable : Callable<Any?> {
    /**
     * Always throws NullPointerException when called.
     */
    public override fun call(): Any? {
      throw NullPointerException()
    }

  }

  private class OtherThrowingCallable : Callable<Any?> {
    /**
     * Always throws NullPointerException when called.
     */
    public override fun call(): Any? {
      throw NullPointerException()
    }

  }
}
