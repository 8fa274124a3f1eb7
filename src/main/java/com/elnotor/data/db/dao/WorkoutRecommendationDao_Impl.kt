/*
 * Maps WorkoutRecommendationEntity values to and from rows of the workout_recommendation table in
 * a Room database, and runs every public method through CoroutinesRoom.execute so callers suspend
 * rather than block. Writes use adapters and shared statements that init builds once. Each write
 * is wrapped in beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * before the success mark rolls the change back. Reads bind a pooled RoomSQLiteQuery, walk a
 * cursor and rebuild each entity column by column, storing booleans as 1/0 and the two string
 * lists as CSV through StringListConverter. Rows whose hash is 'changed_workout' are handled
 * apart: one delete spares them, another removes only them, and findLatestByDay leaves them out.
 */
package com.elnotor.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import java.util.concurrent.Callable
import tech.torravel.fitapps_database_helper.converter.StringListConverter

/**
 * Every statement and adapter is created in init against the given database and kept for the life
 * of this object. Each write method reuses them instead of compiling its SQL again.
 */
@Suppress("UNCHECKED_CAST")
public class WorkoutRecommendationDao_Impl(
  __db: PersistenceDatabase,
) : WorkoutRecommendationDao() {
  private val __db: PersistenceDatabase

  /**
   * Used by insert and insertAll. Because its SQL is INSERT OR IGNORE, a row that breaks a
   * constraint is skipped rather than failing the call.
   */
  private val __insertionAdapterOfWorkoutRecommendationEntity:
      EntityInsertionAdapter<WorkoutRecommendationEntity>

  private val __converter: StringListConverter = StringListConverter()

  /**
   * Used by update. It rewrites all twenty columns of the row matched on date, hash and
   * challenge_id.
   */
  private val __updateAdapterOfWorkoutRecommendationEntity:
      EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>

  /**
   * Deletes the rows of one date except those whose hash is 'changed_workout'. deleteByWorkoutDay
   * binds the date.
   */
  private val __preparedStmtOfDeleteByDateExceptChanged: SharedSQLiteStatement

  /**
   * Deletes only the rows of one date whose hash is 'changed_workout'. findNextByDay binds the
   * date.
   */
  private val __preparedStmtOfDeleteChangedByDate: SharedSQLiteStatement

  /**
   * Has no parameters and empties the whole table. deleteAll uses it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWorkoutRecommendationEntity = object :
        EntityInsertionAdapter<WorkoutRecommendationEntity>(__db) {
      // Placeholder N fills the Nth listed column, and bind must follow exactly this order. Adding
      // or moving a column means changing both the list here and the bind indices together.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `workout_recommendation` (`date`,`hash`,`workout_id`,`workout_time`,`workout_type`,`workout_method`,`equipments`,`warm_up`,`cool_down`,`category`,`difficulty`,`target_areas`,`preview`,`workout_preview`,`challenge_id`,`challenge_position`,`name`,`equipment_list`,`all_equipment_prioritization`,`bmi_group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationEntity) {
        // date and hash are bound without a null check. Together with challenge_id, they are the
        // values the update and delete statements match on.
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        // A null workoutId is stored as SQL NULL, not 0. This lets the reader's isNull check tell
        // "no id" apart from id 0.
        val _tmpWorkoutId: Int? = entity.workoutId
        if (_tmpWorkoutId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpWorkoutId.toLong())
        }
        statement.bindLong(4, entity.workoutTime.toLong())
        statement.bindString(5, entity.workoutType)
        statement.bindString(6, entity.workoutMethod)
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // any non-zero value back into true.
        val _tmp: Int = if (entity.hasEquipments) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.warmUpEnabled) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.coolDownEnabled) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindString(10, entity.category)
        statement.bindString(11, entity.difficulty)
        // The list is turned into one CSV string by StringListConverter. When that string is null,
        // the column gets NULL.
        val _tmp_3: String? = StringListConverter.toCsv(entity.targetAreas)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_3)
        }
        val _tmpPreviewUrl: String? = entity.previewUrl
        if (_tmpPreviewUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpPreviewUrl)
        }
        val _tmpWorkoutPreviewUrl: String? = entity.workoutPreviewUrl
        if (_tmpWorkoutPreviewUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpWorkoutPreviewUrl)
        }
        // challengeId is a non-null Int widened to Long for binding, so the column is never NULL
        // when written through this adapter.
        statement.bindLong(15, entity.challengeId.toLong())
        val _tmpChallengePosition: Int? = entity.challengePosition
        if (_tmpChallengePosition == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpChallengePosition.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpName)
        }
        val _tmp_4: String? = StringListConverter.toCsv(entity.backendEquipmentList)
        if (_tmp_4 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_4)
        }
        // This nullable Boolean keeps three states. null is stored as NULL, true as 1 and false as
        // 0, and the readers restore null, true or false in the same way.
        val _tmpAllEquipmentPrioritization: Boolean? = entity.allEquipmentPrioritization
        val _tmp_5: Int? = if (_tmpAllEquipmentPrioritization == null) {
          null
        } else {
          if (_tmpAllEquipmentPrioritization) 1 else 0
        }
        if (_tmp_5 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_5.toLong())
        }
        val _tmpBmiGroup: String? = entity.bmiGroup
        if (_tmpBmiGroup == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpBmiGroup)
        }
      }
    }
    // Deletion adapter, created but not stored.
    object : EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `workout_recommendation` WHERE `date` = ? AND `hash` = ? AND `challenge_id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationEntity) {
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        statement.bindLong(3, entity.challengeId.toLong())
      }
    }
    this.__updateAdapterOfWorkoutRecommendationEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>(__db) {
      // The SET list uses placeholders 1–20 and the WHERE clause uses 21–23. UPDATE OR ABORT makes
      // a constraint violation abort the statement with an exception, and the surrounding
      // transaction then rolls back.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `workout_recommendation` SET `date` = ?,`hash` = ?,`workout_id` = ?,`workout_time` = ?,`workout_type` = ?,`workout_method` = ?,`equipments` = ?,`warm_up` = ?,`cool_down` = ?,`category` = ?,`difficulty` = ?,`target_areas` = ?,`preview` = ?,`workout_preview` = ?,`challenge_id` = ?,`challenge_position` = ?,`name` = ?,`equipment_list` = ?,`all_equipment_prioritization` = ?,`bmi_group` = ? WHERE `date` = ? AND `hash` = ? AND `challenge_id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: WorkoutRecommendationEntity) {
        // Positions 1–20 are bound exactly as in the insertion adapter, so the two bind bodies
        // must be kept in step.
        statement.bindLong(1, entity.date)
        statement.bindString(2, entity.hash)
        val _tmpWorkoutId: Int? = entity.workoutId
        if (_tmpWorkoutId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpWorkoutId.toLong())
        }
        statement.bindLong(4, entity.workoutTime.toLong())
        statement.bindString(5, entity.workoutType)
        statement.bindString(6, entity.workoutMethod)
        val _tmp: Int = if (entity.hasEquipments) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.warmUpEnabled) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.coolDownEnabled) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindString(10, entity.category)
        statement.bindString(11, entity.difficulty)
        val _tmp_3: String? = StringListConverter.toCsv(entity.targetAreas)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_3)
        }
        val _tmpPreviewUrl: String? = entity.previewUrl
        if (_tmpPreviewUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpPreviewUrl)
        }
        val _tmpWorkoutPreviewUrl: String? = entity.workoutPreviewUrl
        if (_tmpWorkoutPreviewUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpWorkoutPreviewUrl)
        }
        statement.bindLong(15, entity.challengeId.toLong())
        val _tmpChallengePosition: Int? = entity.challengePosition
        if (_tmpChallengePosition == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpChallengePosition.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpName)
        }
        val _tmp_4: String? = StringListConverter.toCsv(entity.backendEquipmentList)
        if (_tmp_4 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_4)
        }
        val _tmpAllEquipmentPrioritization: Boolean? = entity.allEquipmentPrioritization
        val _tmp_5: Int? = if (_tmpAllEquipmentPrioritization == null) {
          null
        } else {
          if (_tmpAllEquipmentPrioritization) 1 else 0
        }
        if (_tmp_5 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_5.toLong())
        }
        val _tmpBmiGroup: String? = entity.bmiGroup
        if (_tmpBmiGroup == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpBmiGroup)
        }
        // The WHERE key comes from the same entity as the new values. Example: an entity with date
        // 20, hash "a" and challengeId 3 updates only the row keyed (20, "a", 3). If the entity's
        // key matches no stored row, nothing changes and no error is raised.
        statement.bindLong(21, entity.date)
        statement.bindString(22, entity.hash)
        statement.bindLong(23, entity.challengeId.toLong())
      }
    }
    // The check hash <> 'changed_workout' makes this statement and the next one split a date's
    // rows between them. Example: for date 5 with hashes "x", "y" and "changed_workout", this one
    // removes "x" and "y", and the next removes only the third.
    this.__preparedStmtOfDeleteByDateExceptChanged = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM workout_recommendation WHERE date=? AND hash <> 'changed_workout'"
    }
    this.__preparedStmtOfDeleteChangedByDate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM workout_recommendation WHERE date=? AND hash='changed_workout'"
    }
    // It has no WHERE clause, so running it removes every row regardless of date.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM workout_recommendation"
    }
  }

  /**
   * Returns the new rowid. Because the insert is INSERT OR IGNORE, a row skipped on a conflict
   * comes back as -1 instead of throwing.
   */
  public override suspend fun insert(workoutRecommendation: WorkoutRecommendationEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      // Passing true to CoroutinesRoom.execute already marks this as a write, and the explicit
      // transaction adds a rollback if the insert throws.
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfWorkoutRecommendationEntity.insertAndReturnId(workoutRecommendation)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All rows are handled inside one bracketed block. An exception on any row skips __db.setTransactionSuccessful() for
   * the whole batch.
   */
  public override suspend fun insertAll(
    workoutRecommendation: List<WorkoutRecommendationEntity>,
  ): List<Long> = CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    // Returns one id per input entity, in input order, with -1 for each ignored row. Example:
    // three entities where the second conflicts give [id1, -1, id3]. An empty list gives an empty
    // result.
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> =
            __insertionAdapterOfWorkoutRecommendationEntity.insertAndReturnIdsList(workoutRecommendation)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handle returns the number of rows changed, but that count is dropped here. Callers cannot tell
   * whether any row matched the key.
   */
  public override suspend fun update(workoutRecommendation: WorkoutRecommendationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // This runs the UPDATE OR ABORT statement, which matches the row on date, hash and
        // challenge_id taken from the same entity.
        __updateAdapterOfWorkoutRecommendationEntity.handle(workoutRecommendation)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row. All the delete-by-date filters are bypassed.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired before the transaction and released in the outer finally.
      // The compiled statement goes back for reuse even if the delete or the transaction throws.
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
  })

  /**
   * Returns every row of the given date, including rows whose hash is 'changed_workout'. No ORDER
   * BY is given, so row order is whatever SQLite returns.
   */
  public override suspend fun getAllRecommendations(date: Long): List<WorkoutRecommendationEntity> {
    val _sql: String = "SELECT * FROM workout_recommendation WHERE date=?"
    // Takes a pooled query with one argument slot. It must be released after the cursor is done,
    // as the finally below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, date)
    // Passing a signal with false lets the query run off the caller's thread and be cancelled when
    // the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<WorkoutRecommendationEntity>> {
      public override fun call(): List<WorkoutRecommendationEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Indices are looked up by column name once per query rather than by position, so SELECT
          // * column order does not matter. A missing column throws before any row is read.
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _cursorIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
          val _cursorIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
          val _cursorIndexOfWorkoutMethod: Int = getColumnIndexOrThrow(_cursor, "workout_method")
          val _cursorIndexOfHasEquipments: Int = getColumnIndexOrThrow(_cursor, "equipments")
          val _cursorIndexOfWarmUpEnabled: Int = getColumnIndexOrThrow(_cursor, "warm_up")
          val _cursorIndexOfCoolDownEnabled: Int = getColumnIndexOrThrow(_cursor, "cool_down")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "difficulty")
          val _cursorIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _cursorIndexOfPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfWorkoutPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
          val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
          val _cursorIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfBackendEquipmentList: Int = getColumnIndexOrThrow(_cursor, "equipment_list")
          val _cursorIndexOfAllEquipmentPrioritization: Int =
              getColumnIndexOrThrow(_cursor, "all_equipment_prioritization")
          val _cursorIndexOfBmiGroup: Int = getColumnIndexOrThrow(_cursor, "bmi_group")
          // The list is sized from the cursor's row count so that filling it does not grow the
          // array.
          val _result: MutableList<WorkoutRecommendationEntity> =
              ArrayList<WorkoutRecommendationEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WorkoutRecommendationEntity
            val _tmpDate: Long
            // Non-null fields are read without an isNull check. A NULL stored in one of these
            // columns fails when it is assigned to the non-null type.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            val _tmpHash: String
            _tmpHash = _cursor.getString(_cursorIndexOfHash)
            val _tmpWorkoutId: Int?
            if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
              _tmpWorkoutId = null
            } else {
              _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            }
            val _tmpWorkoutTime: Int
            _tmpWorkoutTime = _cursor.getInt(_cursorIndexOfWorkoutTime)
            val _tmpWorkoutType: String
            _tmpWorkoutType = _cursor.getString(_cursorIndexOfWorkoutType)
            val _tmpWorkoutMethod: String
            _tmpWorkoutMethod = _cursor.getString(_cursorIndexOfWorkoutMethod)
            val _tmpHasEquipments: Boolean
            val _tmp: Int
            // Any non-zero integer counts as true. For example, a stored 1 or 2 both read as true,
            // and only 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfHasEquipments)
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
            val _tmpDifficulty: String
            _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty)
            val _tmpTargetAreas: List<String>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetAreas)
            }
            // Both a NULL column and a stored string are handed to StringListConverter.fromCsv,
            // which decides what the list becomes.
            _tmpTargetAreas = StringListConverter.fromCsv(_tmp_3)
            val _tmpPreviewUrl: String?
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl)
            }
            val _tmpWorkoutPreviewUrl: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutPreviewUrl)) {
              _tmpWorkoutPreviewUrl = null
            } else {
              _tmpWorkoutPreviewUrl = _cursor.getString(_cursorIndexOfWorkoutPreviewUrl)
            }
            val _tmpChallengeId: Int
            _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId)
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
            val _tmpBackendEquipmentList: List<String>?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfBackendEquipmentList)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBackendEquipmentList)
            }
            _tmpBackendEquipmentList = StringListConverter.fromCsv(_tmp_4)
            val _tmpAllEquipmentPrioritization: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfAllEquipmentPrioritization)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllEquipmentPrioritization)
            }
            // A NULL column stays null, 0 becomes false, and any other integer becomes true. This
            // mirrors the three-state write in bind.
            _tmpAllEquipmentPrioritization = _tmp_5?.let({ it != 0 })
            val _tmpBmiGroup: String?
            if (_cursor.isNull(_cursorIndexOfBmiGroup)) {
              _tmpBmiGroup = null
            } else {
              _tmpBmiGroup = _cursor.getString(_cursorIndexOfBmiGroup)
            }
            // Arguments are positional, so their order must match the WorkoutRecommendationEntity
            // constructor rather than the column order of the table.
            _item = WorkoutRecommendationEntity(_tmpDate,_tmpHash,_tmpWorkoutId,_tmpWorkoutTime,_tmpWorkoutType,_tmpWorkoutMethod,_tmpHasEquipments,_tmpWarmUpEnabled,_tmpCoolDownEnabled,_tmpCategory,_tmpDifficulty,_tmpTargetAreas,_tmpPreviewUrl,_tmpWorkoutPreviewUrl,_tmpChallengeId,_tmpChallengePosition,_tmpName,_tmpBackendEquipmentList,_tmpAllEquipmentPrioritization,_tmpBmiGroup)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed before the pooled query is released, and both run even when a
          // read throws. After release, _statement must not be used again.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the date's rows with category 'main' and leaves out 'changed_workout' rows. Example:
   * for date 5 with ("main", "x"), ("main", "changed_workout") and ("extra", "y"), only the first
   * row is returned.
   */
  public override suspend fun findLatestByDay(date: Long): List<WorkoutRecommendationEntity> {
    val _sql: String =
        "SELECT * FROM workout_recommendation WHERE date=? AND category='main' AND hash <> 'changed_workout'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, date)
    // Cancellation works as in getAllRecommendations: the query is tied to the calling coroutine
    // through this signal.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<WorkoutRecommendationEntity>> {
      public override fun call(): List<WorkoutRecommendationEntity> {
        // Only the query differs from getAllRecommendations. The column lookup and row-to-entity
        // mapping below are the same and must change together.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _cursorIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
          val _cursorIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
          val _cursorIndexOfWorkoutMethod: Int = getColumnIndexOrThrow(_cursor, "workout_method")
          val _cursorIndexOfHasEquipments: Int = getColumnIndexOrThrow(_cursor, "equipments")
          val _cursorIndexOfWarmUpEnabled: Int = getColumnIndexOrThrow(_cursor, "warm_up")
          val _cursorIndexOfCoolDownEnabled: Int = getColumnIndexOrThrow(_cursor, "cool_down")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "difficulty")
          val _cursorIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _cursorIndexOfPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
          val _cursorIndexOfWorkoutPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
          val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
          val _cursorIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfBackendEquipmentList: Int = getColumnIndexOrThrow(_cursor, "equipment_list")
          val _cursorIndexOfAllEquipmentPrioritization: Int =
              getColumnIndexOrThrow(_cursor, "all_equipment_prioritization")
          val _cursorIndexOfBmiGroup: Int = getColumnIndexOrThrow(_cursor, "bmi_group")
          val _result: MutableList<WorkoutRecommendationEntity> =
              ArrayList<WorkoutRecommendationEntity>(_cursor.getCount())
          // An empty result set skips the loop and returns an empty list, not null.
          while (_cursor.moveToNext()) {
            val _item: WorkoutRecommendationEntity
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            val _tmpHash: String
            _tmpHash = _cursor.getString(_cursorIndexOfHash)
            val _tmpWorkoutId: Int?
            if (_cursor.isNull(_cursorIndexOfWorkoutId)) {
              _tmpWorkoutId = null
            } else {
              _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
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
            val _tmpDifficulty: String
            _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty)
            val _tmpTargetAreas: List<String>?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetAreas)
            }
            _tmpTargetAreas = StringListConverter.fromCsv(_tmp_3)
            val _tmpPreviewUrl: String?
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl)
            }
            val _tmpWorkoutPreviewUrl: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutPreviewUrl)) {
              _tmpWorkoutPreviewUrl = null
            } else {
              _tmpWorkoutPreviewUrl = _cursor.getString(_cursorIndexOfWorkoutPreviewUrl)
            }
            val _tmpChallengeId: Int
            _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId)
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
            val _tmpBackendEquipmentList: List<String>?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfBackendEquipmentList)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBackendEquipmentList)
            }
            _tmpBackendEquipmentList = StringListConverter.fromCsv(_tmp_4)
            val _tmpAllEquipmentPrioritization: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfAllEquipmentPrioritization)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllEquipmentPrioritization)
            }
            // As in getAllRecommendations, NULL stays null and only a stored 0 reads as false.
            _tmpAllEquipmentPrioritization = _tmp_5?.let({ it != 0 })
            val _tmpBmiGroup: String?
            if (_cursor.isNull(_cursorIndexOfBmiGroup)) {
              _tmpBmiGroup = null
            } else {
              _tmpBmiGroup = _cursor.getString(_cursorIndexOfBmiGroup)
            }
            _item = WorkoutRecommendationEntity(_tmpDate,_tmpHash,_tmpWorkoutId,_tmpWorkoutTime,_tmpWorkoutType,_tmpWorkoutMethod,_tmpHasEquipments,_tmpWarmUpEnabled,_tmpCoolDownEnabled,_tmpCategory,_tmpDifficulty,_tmpTargetAreas,_tmpPreviewUrl,_tmpWorkoutPreviewUrl,_tmpChallengeId,_tmpChallengePosition,_tmpName,_tmpBackendEquipmentList,_tmpAllEquipmentPrioritization,_tmpBmiGroup)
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

  /**
   * Despite its name, this returns nothing and only deletes. It removes the given date's
   * 'changed_workout' rows and leaves that date's other rows in place.
   */
  public override suspend fun findNextByDay(date: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The date is bound into the shared statement before the transaction starts. The release
        // in the outer finally puts the statement back even if the delete fails.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChangedByDate.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of rows removed, but that count is not passed
            // back. A date with no matching rows completes quietly.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteChangedByDate.release(_stmt)
        }
      }
    })
  }

  /**
   * Removes the given date's rows except those whose hash is 'changed_workout', so such rows
   * survive until findNextByDay is called for the same date.
   */
  public override suspend fun deleteByWorkoutDay(date: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired, bound and released in the same pattern as findNextByDay,
        // around its own transaction.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByDateExceptChanged.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        try {
          __db.beginTransaction()
          try {
            // Any rows of other dates are untouched, because the WHERE clause binds only the given
            // date.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByDateExceptChanged.release(_stmt)
        }
      }
    })
  }
}
