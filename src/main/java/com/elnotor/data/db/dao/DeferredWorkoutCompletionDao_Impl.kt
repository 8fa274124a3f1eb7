/*
 * Stores and reads deferred workout-completion records in the workout_completion table through
 * Room, turning each DeferredWorkoutCompletionEntity into one 20-column row and back. Writes go
 * through adapters and a shared statement that the init block compiles once and binds on every
 * call. Each write runs its SQL between beginTransaction and endTransaction on __db, while the two
 * queries read without a transaction and build entities row by row from a cursor. Lists are
 * flattened to delimited strings or JSON, enums are stored as strings, and booleans as 1 or 0.
 * Every read undoes these same encodings.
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
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.converter.ExerciseCompletionDataEntityListConverter
import com.elnotor.data.db.converter.IntListConverter
import com.elnotor.data.db.converter.LocalDateTimeConverter
import com.elnotor.data.db.converter.TargetAreasListConverter
import com.elnotor.data.db.converter.WorkoutSourceConverter
import com.elnotor.data.db.converter.WorkoutTypeConverter
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity
import com.elnotor.data.db.entity.ExerciseCompletionDataEntity
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.serialization.AppJson
import java.time.LocalDateTime
import java.util.concurrent.Callable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Every method works through the single database handed to the constructor, so all statements and
 * transactions here share one connection pool and one set of Room dispatchers.
 */
class DeferredWorkoutCompletionDao_Impl(
  __db: PersistenceDatabase,
) : DeferredWorkoutCompletionDao() {
  /**
   * Kept as a RoomDatabase so that CoroutinesRoom.execute, query and the adapters can all take it.
   * It is assigned first in init, before any adapter is built around it.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR IGNORE statement used by insert and insertAll. A row that breaks a
   * uniqueness constraint is skipped, not treated as an error.
   */
  private val __insertAdapterOfDeferredWorkoutCompletionEntity:
      EntityInsertionAdapter<DeferredWorkoutCompletionEntity>

  /**
   * Matches rows on workout_id together with created_at. Both values come from the entity that is
   * passed in.
   */
  private val __deleteAdapterOfDeferredWorkoutCompletionEntity:
      EntityDeletionOrUpdateAdapter<DeferredWorkoutCompletionEntity>

  /**
   * Rewrites every column of the row found by the same workout_id and created_at pair that the
   * delete adapter uses.
   */
  private val __updateAdapterOfDeferredWorkoutCompletionEntity:
      EntityDeletionOrUpdateAdapter<DeferredWorkoutCompletionEntity>

  /**
   * A parameterless statement that empties the table. Acquiring and releasing it lets repeated
   * deleteAll calls reuse one compiled statement.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  /**
   * Turns the exercises list into a delimited string on write and parses it back on read. Both
   * directions must keep the same format, or stored rows stop loading.
   */
  private val __intListConverter: IntListConverter = IntListConverter()

  /**
   * Only the read paths use this converter. The write paths encode exercise_data with AppJson
   * directly, so fromString here must accept exactly the JSON that AppJson produces for a list of
   * ExerciseCompletionDataEntity.
   */
  private val __exerciseCompletionDataEntityListConverter:
      ExerciseCompletionDataEntityListConverter = ExerciseCompletionDataEntityListConverter()

  /**
   * Handles target_areas in both directions. The write side always produces a non-null string,
   * because the column is bound with bindString.
   */
  private val __targetAreasListConverter: TargetAreasListConverter = TargetAreasListConverter()

  private val __workoutTypeConverter: WorkoutTypeConverter = WorkoutTypeConverter()

  private val __workoutSourceConverter: WorkoutSourceConverter = WorkoutSourceConverter()

  /**
   * __db is set before the adapters, and every adapter receives that same database for compiling
   * its statement.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDeferredWorkoutCompletionEntity = object :
        EntityInsertionAdapter<DeferredWorkoutCompletionEntity>(__db) {
      // The column order here sets the meaning of bind indexes 1 to 20 below. Adding, removing or
      // moving a column means renumbering every bind call in this adapter and in the update
      // adapter.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `workout_completion` (`workout_id`,`workout_name`,`created_at`,`time_spent`,`calories_burned`,`is_main_workout`,`exercises`,`exercise_data`,`workout_method_key`,`workout_preview`,`target_areas`,`workout_type`,`workout_source`,`workout_time`,`workout_difficulty`,`warm_up`,`cool_down`,`challenge_id`,`challenge_position`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property gets bindNull when it is null and a typed bind otherwise. Non-null
      // properties are bound directly, so a null there would be a Kotlin type error and never
      // reaches SQL.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DeferredWorkoutCompletionEntity) {
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpWorkoutName)
        }
        // created_at goes through the companion LocalDateTimeConverter.toTimestamp, the same
        // conversion the delete and update adapters use. That is why their WHERE value matches the
        // stored value exactly.
        val _tmp: Long? = LocalDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.timeSpent.toLong())
        statement.bindLong(5, entity.caloriesBurned.toLong())
        // Booleans are stored as 1 or 0. The readers treat any non-zero integer as true, so a
        // hand-written 2 would also read back as true.
        val _tmp_1: Int = if (entity.isMainWorkout) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // A NULL stored here is still passed through __intListConverter.fromString when read. If
        // that call returns null, both queries throw IllegalStateException.
        val _tmpExercises: String? =
            __intListConverter.toDelimitedString(entity.exercises)
        if (_tmpExercises == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpExercises)
        }
        val _tmpExerciseData: List<ExerciseCompletionDataEntity> = entity.exerciseData
        // The whole list becomes a single JSON array string. An empty list is stored as [], not as
        // NULL.
        val _json: Json = AppJson
        statement.bindString(8,
            _json.encodeToString(ListSerializer<ExerciseCompletionDataEntity>(ExerciseCompletionDataEntity.Companion.serializer()),
            _tmpExerciseData))
        // workoutMethodKey and workoutDifficulty are non-null strings and are bound without a null
        // check.
        statement.bindString(9, entity.workoutMethodKey)
        val _tmpWorkoutPreview: String? = entity.workoutPreview
        if (_tmpWorkoutPreview == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpWorkoutPreview)
        }
        // The converter returns a non-null String, so column 11 is never NULL for rows written
        // here.
        val _tmp_2: String =
            __targetAreasListConverter.toDelimitedString(entity.targetAreas)
        statement.bindString(11, _tmp_2)
        // The type is stored by nameKey and read back with WorkoutTypeData.findByNameKey. A nameKey
        // change has to keep old stored values resolvable.
        val _tmp_3: String = entity.workoutType.nameKey
        statement.bindString(12, _tmp_3)
        // The source is stored by its enum constant name and read back with WorkoutSource.valueOf.
        // Renaming a constant makes older rows throw IllegalArgumentException on read.
        val _tmp_4: String = entity.workoutSource.name
        statement.bindString(13, _tmp_4)
        // workoutTime, timeSpent and caloriesBurned are Ints widened to Long for binding. They
        // come back through getInt, so values outside the Int range would not round-trip.
        statement.bindLong(14, entity.workoutTime.toLong())
        statement.bindString(15, entity.workoutDifficulty)
        val _tmp_5: Int = if (entity.warmUp) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.coolDown) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
        // The two challenge fields are nullable and stored as NULL when absent. The readers check
        // isNull before getInt, so NULL stays null rather than becoming 0.
        val _tmpChallengeId: Int? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpChallengeId.toLong())
        }
        val _tmpChallengePosition: Int? = entity.challengePosition
        if (_tmpChallengePosition == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpChallengePosition.toLong())
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpUuid)
        }
      }
    }
    this.__deleteAdapterOfDeferredWorkoutCompletionEntity = object :
        EntityDeletionOrUpdateAdapter<DeferredWorkoutCompletionEntity>(__db) {
      // There is no other filter, so at most the rows sharing both values are deleted, and zero
      // rows is not an error.
      protected override fun createQuery(): String =
          "DELETE FROM `workout_completion` WHERE `workout_id` = ? AND `created_at` = ?"

      protected override fun bind(
        statement: SupportSQLiteStatement,
        entity: DeferredWorkoutCompletionEntity,
      ) {
        // The key is bound the same way the insert adapter binds columns 1 and 3, so a row written
        // by insert can be matched again.
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmp: Long? = LocalDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
      }
    }
    this.__updateAdapterOfDeferredWorkoutCompletionEntity = object :
        EntityDeletionOrUpdateAdapter<DeferredWorkoutCompletionEntity>(__db) {
      // The statement has 22 parameters: 20 SET values in insert order, then the two WHERE values.
      // With OR ABORT, a constraint violation fails only this statement and throws.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `workout_completion` SET `workout_id` = ?,`workout_name` = ?,`created_at` = ?,`time_spent` = ?,`calories_burned` = ?,`is_main_workout` = ?,`exercises` = ?,`exercise_data` = ?,`workout_method_key` = ?,`workout_preview` = ?,`target_areas` = ?,`workout_type` = ?,`workout_source` = ?,`workout_time` = ?,`workout_difficulty` = ?,`warm_up` = ?,`cool_down` = ?,`challenge_id` = ?,`challenge_position` = ?,`uuid` = ? WHERE `workout_id` = ? AND `created_at` = ?"

      protected override fun bind(
        statement: SupportSQLiteStatement,
        entity: DeferredWorkoutCompletionEntity,
      ) {
        // Indexes 1 to 20 repeat the insert binding exactly. Any encoding change made to one
        // adapter has to be copied here.
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpWorkoutName)
        }
        val _tmpCreatedAt: LocalDateTime = entity.createdAt
        val _tmp: Long? = LocalDateTimeConverter.toTimestamp(_tmpCreatedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.timeSpent.toLong())
        statement.bindLong(5, entity.caloriesBurned.toLong())
        val _tmp_1: Int = if (entity.isMainWorkout) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpExercises: String? =
            __intListConverter.toDelimitedString(entity.exercises)
        if (_tmpExercises == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpExercises)
        }
        val _tmpExerciseData: List<ExerciseCompletionDataEntity> = entity.exerciseData
        val _json: Json = AppJson
        statement.bindString(8,
            _json.encodeToString(ListSerializer<ExerciseCompletionDataEntity>(ExerciseCompletionDataEntity.Companion.serializer()),
            _tmpExerciseData))
        statement.bindString(9, entity.workoutMethodKey)
        val _tmpWorkoutPreview: String? = entity.workoutPreview
        if (_tmpWorkoutPreview == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpWorkoutPreview)
        }
        val _tmp_2: String =
            __targetAreasListConverter.toDelimitedString(entity.targetAreas)
        statement.bindString(11, _tmp_2)
        val _tmp_3: String = entity.workoutType.nameKey
        statement.bindString(12, _tmp_3)
        val _tmp_4: String = entity.workoutSource.name
        statement.bindString(13, _tmp_4)
        statement.bindLong(14, entity.workoutTime.toLong())
        statement.bindString(15, entity.workoutDifficulty)
        val _tmp_5: Int = if (entity.warmUp) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.coolDown) 1 else 0
        statement.bindLong(17, _tmp_6.toLong())
        val _tmpChallengeId: Int? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpChallengeId.toLong())
        }
        val _tmpChallengePosition: Int? = entity.challengePosition
        if (_tmpChallengePosition == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpChallengePosition.toLong())
        }
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmpUuid)
        }
        // The WHERE values come from the same entity as the SET values. For example, workoutId 5
        // with createdAt T sets workout_id to 5 and created_at to ts(T), WHERE workout_id = 5 AND
        // created_at = ts(T). Update therefore never moves a row to a new key; changing the key
        // takes a delete followed by an insert.
        statement.bindLong(21, entity.workoutId.toLong())
        val _tmpCreatedAtSupports: LocalDateTime = entity.createdAt
        val _tmp_7: Long? = LocalDateTimeConverter.toTimestamp(_tmpCreatedAtSupports)
        if (_tmp_7 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_7)
        }
      }
    }
    // The statement takes no arguments, so each acquire can run it without binding anything.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM workout_completion"
    }
  }

  public override suspend fun insert(entity: DeferredWorkoutCompletionEntity): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    // The true flag makes CoroutinesRoom run this on Room's transaction dispatcher. The explicit
    // begin and end calls wrap the write itself.
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // The result is the new rowid, or -1 when OR IGNORE skipped the row because of a conflict.
        // Callers must check for -1 rather than assume the row was stored.
        val _result: Long = __insertAdapterOfDeferredWorkoutCompletionEntity.insertAndReturnId(entity)
        // The transaction commits only once it has been marked successful. If insertAndReturnId
        // throws, endTransaction in finally rolls it back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole list goes through one adapter call inside a single transaction, as insert does.
   */
  public override suspend fun insertAll(entities: List<DeferredWorkoutCompletionEntity>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        // The ids come back in the same order as entities, with -1 for each skipped row. An empty
        // list yields an empty list and a transaction that writes nothing.
        val _result: List<Long> = __insertAdapterOfDeferredWorkoutCompletionEntity.insertAndReturnIdsList(entities)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(entity: DeferredWorkoutCompletionEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the count of affected rows, which is discarded here. An entity with no
        // matching row changes nothing and raises no error, while a constraint failure throws and
        // the transaction rolls back.
        __updateAdapterOfDeferredWorkoutCompletionEntity.handle(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction and released in the outer finally. That
      // way it goes back to the shared slot even if beginTransaction or the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // The whole table is cleared, and the transaction makes the delete all-or-nothing.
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

  public override suspend fun getPending(): List<DeferredWorkoutCompletionEntity> {
    // The columns are listed explicitly, in table order. That fixed order lets the loop below use
    // hard-coded cursor indexes 0 to 19, so any change to this list has to renumber them.
    val _sql: String =
        "SELECT `workout_completion`.`workout_id` AS `workout_id`, `workout_completion`.`workout_name` AS `workout_name`, `workout_completion`.`created_at` AS `created_at`, `workout_completion`.`time_spent` AS `time_spent`, `workout_completion`.`calories_burned` AS `calories_burned`, `workout_completion`.`is_main_workout` AS `is_main_workout`, `workout_completion`.`exercises` AS `exercises`, `workout_completion`.`exercise_data` AS `exercise_data`, `workout_completion`.`workout_method_key` AS `workout_method_key`, `workout_completion`.`workout_preview` AS `workout_preview`, `workout_completion`.`target_areas` AS `target_areas`, `workout_completion`.`workout_type` AS `workout_type`, `workout_completion`.`workout_source` AS `workout_source`, `workout_completion`.`workout_time` AS `workout_time`, `workout_completion`.`workout_difficulty` AS `workout_difficulty`, `workout_completion`.`warm_up` AS `warm_up`, `workout_completion`.`cool_down` AS `cool_down`, `workout_completion`.`challenge_id` AS `challenge_id`, `workout_completion`.`challenge_position` AS `challenge_position`, `workout_completion`.`uuid` AS `uuid` FROM workout_completion"
    // The query object comes from Room's pool with zero bind arguments. The finally block below
    // returns it with release.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag means no transaction; the read runs on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DeferredWorkoutCompletionEntity>> {
      public override fun call(): List<DeferredWorkoutCompletionEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Each index is the position of that column in the SELECT list above. They are not
          // looked up by name, unlike in getBetweenDates.
          val _cursorIndexOfWorkoutId: Int = 0
          val _cursorIndexOfWorkoutName: Int = 1
          val _cursorIndexOfCreatedAt: Int = 2
          val _cursorIndexOfTimeSpent: Int = 3
          val _cursorIndexOfCaloriesBurned: Int = 4
          val _cursorIndexOfIsMainWorkout: Int = 5
          val _cursorIndexOfExercises: Int = 6
          val _cursorIndexOfExerciseData: Int = 7
          val _cursorIndexOfWorkoutMethodKey: Int = 8
          val _cursorIndexOfWorkoutPreview: Int = 9
          val _cursorIndexOfTargetAreas: Int = 10
          val _cursorIndexOfWorkoutType: Int = 11
          val _cursorIndexOfWorkoutSource: Int = 12
          val _cursorIndexOfWorkoutTime: Int = 13
          val _cursorIndexOfWorkoutDifficulty: Int = 14
          val _cursorIndexOfWarmUp: Int = 15
          val _cursorIndexOfCoolDown: Int = 16
          val _cursorIndexOfChallengeId: Int = 17
          val _cursorIndexOfChallengePosition: Int = 18
          val _cursorIndexOfUuid: Int = 19
          // The list is sized to the row count, so an empty table returns an empty list without
          // reallocating.
          val _result: ArrayList<DeferredWorkoutCompletionEntity> =
              ArrayList<DeferredWorkoutCompletionEntity>(_cursor.getCount())
          // Each row is decoded with the inverse of the adapter encodings, field by field, in
          // constructor order.
          while (_cursor.moveToNext()) {
            val _item: DeferredWorkoutCompletionEntity
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            val _tmpWorkoutName: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutName)) {
              _tmpWorkoutName = null
            } else {
              _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName)
            }
            val _tmpCreatedAt: LocalDateTime?
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // A NULL or undecodable created_at cannot become the non-null createdAt property, so
            // the whole call fails with IllegalStateException instead of skipping the row.
            _tmpCreatedAt = LocalDateTimeConverter.fromTimestamp(_tmp)
            if (_tmpCreatedAt == null) {
              throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            }
            val _tmpTimeSpent: Int
            _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent)
            val _tmpCaloriesBurned: Int
            _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned)
            val _tmpIsMainWorkout: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMainWorkout)
            _tmpIsMainWorkout = _tmp_1 != 0
            val _tmpExercises: List<Int>
            val _tmpExercises_1: String?
            if (_cursor.isNull(_cursorIndexOfExercises)) {
              _tmpExercises_1 = null
            } else {
              _tmpExercises_1 = _cursor.getString(_cursorIndexOfExercises)
            }
            // A NULL exercises column passes null to the converter. A null result aborts the read,
            // because the entity needs a non-null List<Int>.
            val _tmp_2: List<Int>? = __intListConverter.fromString(_tmpExercises_1)
            if (_tmp_2 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.")
            }
            _tmpExercises = _tmp_2
            val _tmpExerciseData: List<ExerciseCompletionDataEntity>
            val _tmp_3: String
            // exercise_data is read without an isNull check and decoded by the list converter.
            // This relies on the write path, which always stores a JSON string there.
            _tmp_3 = _cursor.getString(_cursorIndexOfExerciseData)
            _tmpExerciseData = __exerciseCompletionDataEntityListConverter.fromString(_tmp_3)
            val _tmpWorkoutMethodKey: String
            _tmpWorkoutMethodKey = _cursor.getString(_cursorIndexOfWorkoutMethodKey)
            val _tmpWorkoutPreview: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutPreview)) {
              _tmpWorkoutPreview = null
            } else {
              _tmpWorkoutPreview = _cursor.getString(_cursorIndexOfWorkoutPreview)
            }
            val _tmpTargetAreas: List<String>
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfTargetAreas)
            // The string is parsed with the same converter that wrote it, so delimiter changes
            // affect both sides.
            _tmpTargetAreas = __targetAreasListConverter.fromString(_tmp_4)
            val _tmpWorkoutType: WorkoutTypeData
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfWorkoutType)
            // The stored nameKey is passed to findByNameKey, the inverse of the nameKey written by
            // the adapters.
            _tmpWorkoutType = WorkoutTypeData.findByNameKey(_tmp_5)
            val _tmpWorkoutSource: WorkoutSource
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfWorkoutSource)
            // valueOf needs an exact constant name. A stored name with no matching constant throws
            // IllegalArgumentException and fails the whole list.
            _tmpWorkoutSource = WorkoutSource.valueOf(_tmp_6)
            val _tmpWorkoutTime: Int
            _tmpWorkoutTime = _cursor.getInt(_cursorIndexOfWorkoutTime)
            val _tmpWorkoutDifficulty: String
            _tmpWorkoutDifficulty = _cursor.getString(_cursorIndexOfWorkoutDifficulty)
            val _tmpWarmUp: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfWarmUp)
            _tmpWarmUp = _tmp_7 != 0
            val _tmpCoolDown: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfCoolDown)
            _tmpCoolDown = _tmp_8 != 0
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
            val _tmpUuid: String?
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            }
            // The arguments are positional and must follow the constructor parameter order of
            // DeferredWorkoutCompletionEntity. Swapping two same-typed fields, such as timeSpent
            // and caloriesBurned, would still compile.
            _item =
                DeferredWorkoutCompletionEntity(_tmpWorkoutId,_tmpWorkoutName,_tmpCreatedAt,_tmpTimeSpent,_tmpCaloriesBurned,_tmpIsMainWorkout,_tmpExercises,_tmpExerciseData,_tmpWorkoutMethodKey,_tmpWorkoutPreview,_tmpTargetAreas,_tmpWorkoutType,_tmpWorkoutSource,_tmpWorkoutTime,_tmpWorkoutDifficulty,_tmpWarmUp,_tmpCoolDown,_tmpChallengeId,_tmpChallengePosition,_tmpUuid)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed before the query goes back to the pool. Both steps run even when
          // decoding a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getBetweenDates(start: Long, end: Long):
      List<DeferredWorkoutCompletionEntity> {
    // The range is half-open. With start = 100 and end = 200, rows at 100 and 199 match, but a row
    // at 200 does not, so back-to-back ranges never count a row twice. start and end must use the
    // same units that LocalDateTimeConverter.toTimestamp writes into created_at.
    val _sql: String =
        "SELECT * FROM workout_completion WHERE created_at >= ? AND created_at < ?"
    // Two parameters are bound by 1-based index, start to the first ? and end to the second.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, start)
    _argIndex = 2
    _statement.bindLong(_argIndex, end)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DeferredWorkoutCompletionEntity>> {
      public override fun call(): List<DeferredWorkoutCompletionEntity> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name. A missing
          // column throws IllegalArgumentException before any row is read.
          val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _cursorIndexOfWorkoutName: Int = getColumnIndexOrThrow(_cursor, "workout_name")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _cursorIndexOfTimeSpent: Int = getColumnIndexOrThrow(_cursor, "time_spent")
          val _cursorIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_cursor, "calories_burned")
          val _cursorIndexOfIsMainWorkout: Int = getColumnIndexOrThrow(_cursor, "is_main_workout")
          val _cursorIndexOfExercises: Int = getColumnIndexOrThrow(_cursor, "exercises")
          val _cursorIndexOfExerciseData: Int = getColumnIndexOrThrow(_cursor, "exercise_data")
          val _cursorIndexOfWorkoutMethodKey: Int = getColumnIndexOrThrow(_cursor, "workout_method_key")
          val _cursorIndexOfWorkoutPreview: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
          val _cursorIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _cursorIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
          val _cursorIndexOfWorkoutSource: Int = getColumnIndexOrThrow(_cursor, "workout_source")
          val _cursorIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
          val _cursorIndexOfWorkoutDifficulty: Int = getColumnIndexOrThrow(_cursor, "workout_difficulty")
          val _cursorIndexOfWarmUp: Int = getColumnIndexOrThrow(_cursor, "warm_up")
          val _cursorIndexOfCoolDown: Int = getColumnIndexOrThrow(_cursor, "cool_down")
          val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
          val _cursorIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _result: ArrayList<DeferredWorkoutCompletionEntity> =
              ArrayList<DeferredWorkoutCompletionEntity>(_cursor.getCount())
          // The decoding steps match getPending's loop one for one. A change to how any column is
          // read has to be made in both places.
          while (_cursor.moveToNext()) {
            val _item: DeferredWorkoutCompletionEntity
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId)
            val _tmpWorkoutName: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutName)) {
              _tmpWorkoutName = null
            } else {
              _tmpWorkoutName = _cursor.getString(_cursorIndexOfWorkoutName)
            }
            val _tmpCreatedAt: LocalDateTime?
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            _tmpCreatedAt = LocalDateTimeConverter.fromTimestamp(_tmp)
            if (_tmpCreatedAt == null) {
              throw IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            }
            val _tmpTimeSpent: Int
            _tmpTimeSpent = _cursor.getInt(_cursorIndexOfTimeSpent)
            val _tmpCaloriesBurned: Int
            _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned)
            val _tmpIsMainWorkout: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMainWorkout)
            _tmpIsMainWorkout = _tmp_1 != 0
            val _tmpExercises: List<Int>
            val _tmpExercises_1: String?
            if (_cursor.isNull(_cursorIndexOfExercises)) {
              _tmpExercises_1 = null
            } else {
              _tmpExercises_1 = _cursor.getString(_cursorIndexOfExercises)
            }
            val _tmp_2: List<Int>? = __intListConverter.fromString(_tmpExercises_1)
            if (_tmp_2 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.")
            }
            _tmpExercises = _tmp_2
            val _tmpExerciseData: List<ExerciseCompletionDataEntity>
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfExerciseData)
            _tmpExerciseData = __exerciseCompletionDataEntityListConverter.fromString(_tmp_3)
            val _tmpWorkoutMethodKey: String
            _tmpWorkoutMethodKey = _cursor.getString(_cursorIndexOfWorkoutMethodKey)
            val _tmpWorkoutPreview: String?
            if (_cursor.isNull(_cursorIndexOfWorkoutPreview)) {
              _tmpWorkoutPreview = null
            } else {
              _tmpWorkoutPreview = _cursor.getString(_cursorIndexOfWorkoutPreview)
            }
            val _tmpTargetAreas: List<String>
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfTargetAreas)
            _tmpTargetAreas = __targetAreasListConverter.fromString(_tmp_4)
            val _tmpWorkoutType: WorkoutTypeData
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfWorkoutType)
            _tmpWorkoutType = WorkoutTypeData.findByNameKey(_tmp_5)
            val _tmpWorkoutSource: WorkoutSource
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfWorkoutSource)
            _tmpWorkoutSource = WorkoutSource.valueOf(_tmp_6)
            val _tmpWorkoutTime: Int
            _tmpWorkoutTime = _cursor.getInt(_cursorIndexOfWorkoutTime)
            val _tmpWorkoutDifficulty: String
            _tmpWorkoutDifficulty = _cursor.getString(_cursorIndexOfWorkoutDifficulty)
            val _tmpWarmUp: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfWarmUp)
            _tmpWarmUp = _tmp_7 != 0
            val _tmpCoolDown: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfCoolDown)
            _tmpCoolDown = _tmp_8 != 0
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
            val _tmpUuid: String?
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            }
            _item =
                DeferredWorkoutCompletionEntity(_tmpWorkoutId,_tmpWorkoutName,_tmpCreatedAt,_tmpTimeSpent,_tmpCaloriesBurned,_tmpIsMainWorkout,_tmpExercises,_tmpExerciseData,_tmpWorkoutMethodKey,_tmpWorkoutPreview,_tmpTargetAreas,_tmpWorkoutType,_tmpWorkoutSource,_tmpWorkoutTime,_tmpWorkoutDifficulty,_tmpWarmUp,_tmpCoolDown,_tmpChallengeId,_tmpChallengePosition,_tmpUuid)
            _result.add(_item)
          }
          // The rows come back in whatever order SQLite returns them, since the query has no ORDER
          // BY.
          return _result
        } finally {
          // Cleanup mirrors getPending: the cursor is closed first, then the pooled query is
          // released, whether or not decoding succeeded.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Unused callables; each one throws when called.
  internal class Placeholder6 : Callable<Any> {
    public override fun call(): Any {
      throw NullPointerException()
    }
  }

  internal class Placeholder7 : Callable<Any> {
    public override fun call(): Any {
      throw NullPointerException()
    }
  }

  internal class Placeholder9 : Callable<Any> {
    public override fun call(): Any {
      throw NullPointerException()
    }
  }
}
