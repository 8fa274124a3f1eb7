/*
 * Saves and loads workout completion records in the workout_completion SQLite table through Room.
 * Each WorkoutCompletionEntity field is turned into a column value on the way in and back into a
 * field on the way out. The constructor builds the reusable insert and update statements and the
 * shared delete-all statement once. The suspend methods run them through CoroutinesRoom.execute,
 * and writes are wrapped in a transaction. Reads walk a cursor and rebuild entities through the
 * same converters, so each write conversion must stay the exact inverse of its read conversion or
 * stored rows stop loading.
 */
package com.elnotor.data.local.db.dao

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
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.local.db.converter.ExerciseCompletionDataEntityListConverter
import com.elnotor.data.local.db.converter.IntListConverter
import com.elnotor.data.local.db.converter.LocalDateTimeConverter
import com.elnotor.data.local.db.converter.TargetAreasListConverter
import com.elnotor.data.local.db.converter.WorkoutSourceConverter
import com.elnotor.data.local.db.converter.WorkoutTypeConverter
import com.elnotor.data.local.db.entity.WorkoutCompletionEntity
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WorkoutCompletionDao_Impl(
  __db: PersistenceDatabase,
) : WorkoutCompletionDao() {
  /**
   * Every statement and query in this class runs on this database. Its beginTransaction and
   * endTransaction calls bracket each write method.
   */
  private val __db: RoomDatabase

  /**
   * One compiled INSERT is reused by every insert call. Its bind fills the 19 placeholders from
   * one entity.
   */
  private val __insertAdapterOfWorkoutCompletionEntity: EntityInsertionAdapter<WorkoutCompletionEntity>

  /**
   * One compiled UPDATE is reused by every update call. It binds 21 values: the 19 new column
   * values plus the two key values for the WHERE clause.
   */
  private val __updateAdapterOfWorkoutCompletionEntity: EntityDeletionOrUpdateAdapter<WorkoutCompletionEntity>

  /**
   * Pooled DELETE statement. Each use must be taken with acquire and returned with release, as
   * deleteAll does.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Turns createdAt into the Long stored in created_at and back. getBetween compares its bounds
   * against this same Long, so those bounds must use the units this converter produces.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  /**
   * Serialises the exercises id list to text for the exercises column. When reading, a null result
   * from toIntList makes the whole query throw.
   */
  private val __intListConverter: IntListConverter = IntListConverter()

  /**
   * Writes go through its adapter.toJson and reads go through its fromJson, so both must handle
   * the same JSON shape.
   */
  private val __exerciseCompletionDataEntityListConverter: ExerciseCompletionDataEntityListConverter =
      ExerciseCompletionDataEntityListConverter()

  /**
   * Converts the target areas list to and from the text stored in target_areas.
   */
  private val __targetAreasListConverter: TargetAreasListConverter = TargetAreasListConverter()

  private val __workoutTypeConverter: WorkoutTypeConverter = WorkoutTypeConverter()

  private val __workoutSourceConverter: WorkoutSourceConverter = WorkoutSourceConverter()
  /**
   * The converter fields are declared and initialised above this block, so they already exist when
   * the adapters below capture them. Each adapter is created once per DAO instance.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfWorkoutCompletionEntity = object :
        EntityInsertionAdapter<WorkoutCompletionEntity>(__db) {
      // OR IGNORE means a row whose key or unique constraint collides is skipped, and the existing
      // row is left unchanged. The column order here fixes the placeholder numbers that bind uses.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `workout_completion` (`workout_id`,`workout_name`,`created_at`,`time_spent`,`calories_burned`,`is_main_workout`,`exercises`,`exercise_data`,`workout_method_key`,`workout_preview`,`target_areas`,`workout_type`,`workout_source`,`workout_time`,`workout_difficulty`,`warm_up`,`cool_down`,`challenge_id`,`challenge_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list above, so for example workout_preview is 10 and
      // challenge_position is 19. Nullable fields get bindNull and the rest are bound directly.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WorkoutCompletionEntity) {
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpWorkoutName)
        }
        // A null createdAt is written as SQL NULL here. getAll and getBetween then reject that row
        // with an error when they read it.
        val _tmp: Long? = __localDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.timeSpent.toLong())
        statement.bindLong(5, entity.caloriesBurned.toLong())
        // Booleans are stored as 1 or 0. Reads treat any nonzero value as true.
        val _tmp_1: Int = if (entity.isMainWorkout) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: String? = __intListConverter.fromIntList(entity.exercises)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_2)
        }
        // The completion data is always bound as a JSON string, never as NULL, even when the list
        // is empty.
        val _tmp_3: String = __exerciseCompletionDataEntityListConverter.adapter.toJson(entity.exercisesCompletionData)
        statement.bindString(8, _tmp_3)
        statement.bindString(9, entity.workoutMethodKey)
        val _tmpWorkoutPreviewUrl: String? = entity.workoutPreviewUrl
        if (_tmpWorkoutPreviewUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpWorkoutPreviewUrl)
        }
        val _tmp_4: String = __targetAreasListConverter.fromTargetAreas(entity.targetAreas)
        statement.bindString(11, _tmp_4)
        // The workout type is stored by its nameKey and read back with
        // WorkoutTypeData.fromNameKey, so the two must stay in agreement for every value.
        val _tmp_5: String = entity.workoutType.nameKey
        statement.bindString(12, _tmp_5)
        // The source is stored under the enum constant's name and read back with
        // WorkoutSource.valueOf. Renaming a constant makes rows saved under the old name throw
        // IllegalArgumentException on read.
        val _tmp_6: String = entity.workoutSource.name
        statement.bindString(13, _tmp_6)
        statement.bindLong(14, entity.workoutTime.toLong())
        statement.bindString(15, entity.difficulty)
        val _tmp_7: Int = if (entity.warmUp) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.coolDown) 1 else 0
        statement.bindLong(17, _tmp_8.toLong())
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
      }
    }
    // The delete adapter is built but never kept or used.
    object : EntityDeletionOrUpdateAdapter<WorkoutCompletionEntity>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `workout_completion` WHERE `workout_id` = ? AND `created_at` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WorkoutCompletionEntity) {
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmp: Long? = __localDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
      }
    }
    this.__updateAdapterOfWorkoutCompletionEntity = object :
        EntityDeletionOrUpdateAdapter<WorkoutCompletionEntity>(__db) {
      // The WHERE clause finds the row by workout_id and created_at. OR ABORT makes a constraint
      // conflict throw, and the surrounding transaction in update then ends without success.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `workout_completion` SET `workout_id` = ?,`workout_name` = ?,`created_at` = ?,`time_spent` = ?,`calories_burned` = ?,`is_main_workout` = ?,`exercises` = ?,`exercise_data` = ?,`workout_method_key` = ?,`workout_preview` = ?,`target_areas` = ?,`workout_type` = ?,`workout_source` = ?,`workout_time` = ?,`workout_difficulty` = ?,`warm_up` = ?,`cool_down` = ?,`challenge_id` = ?,`challenge_position` = ? WHERE `workout_id` = ? AND `created_at` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WorkoutCompletionEntity) {
        // Placeholders 1 to 19 are bound exactly as in the insert adapter, in the same column
        // order.
        statement.bindLong(1, entity.workoutId.toLong())
        val _tmpWorkoutName: String? = entity.workoutName
        if (_tmpWorkoutName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpWorkoutName)
        }
        val _tmp: Long? = __localDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        statement.bindLong(4, entity.timeSpent.toLong())
        statement.bindLong(5, entity.caloriesBurned.toLong())
        val _tmp_1: Int = if (entity.isMainWorkout) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: String? = __intListConverter.fromIntList(entity.exercises)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_2)
        }
        val _tmp_3: String = __exerciseCompletionDataEntityListConverter.adapter.toJson(entity.exercisesCompletionData)
        statement.bindString(8, _tmp_3)
        statement.bindString(9, entity.workoutMethodKey)
        val _tmpWorkoutPreviewUrl: String? = entity.workoutPreviewUrl
        if (_tmpWorkoutPreviewUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpWorkoutPreviewUrl)
        }
        val _tmp_4: String = __targetAreasListConverter.fromTargetAreas(entity.targetAreas)
        statement.bindString(11, _tmp_4)
        val _tmp_5: String = entity.workoutType.nameKey
        statement.bindString(12, _tmp_5)
        val _tmp_6: String = entity.workoutSource.name
        statement.bindString(13, _tmp_6)
        statement.bindLong(14, entity.workoutTime.toLong())
        statement.bindString(15, entity.difficulty)
        val _tmp_7: Int = if (entity.warmUp) 1 else 0
        statement.bindLong(16, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.coolDown) 1 else 0
        statement.bindLong(17, _tmp_8.toLong())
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
        // The WHERE key comes from the same entity as the SET values. Changing workoutId or
        // createdAt on an entity therefore targets a different row instead of moving the old one;
        // if no row has that key, nothing changes.
        statement.bindLong(20, entity.workoutId.toLong())
        val _tmp_9: Long? = __localDateTimeConverter.toTimestamp(entity.createdAt)
        if (_tmp_9 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_9)
        }
      }
    }
    // Removes every row in one statement. The table itself is kept.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM workout_completion"
        return _query
      }
    }
  }

  /**
   * Returns the new rowid. Because the statement uses OR IGNORE, a skipped insert makes the
   * Android statement return -1 instead of throwing, so callers must check for -1.
   */
  public override suspend fun insert(workout: WorkoutCompletionEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfWorkoutCompletionEntity.insertAndReturnId(workout)
        // Success is marked only after the insert returns. If the adapter throws, endTransaction
        // runs without it and the transaction rolls back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs inside a transaction like insert. A constraint failure in the UPDATE propagates to the
   * caller after endTransaction rolls the transaction back.
   */
  public override suspend fun update(workout: WorkoutCompletionEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of rows changed, but the count is dropped here. Callers cannot
        // tell whether any row matched the key.
        __updateAdapterOfWorkoutCompletionEntity.handle(workout)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction begins. The outer finally returns it to
      // the pool even if the delete or the transaction calls throw.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // The number of deleted rows is not returned. An empty table simply deletes nothing.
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
   * Loads every row with no ordering, so the list order follows whatever order SQLite returns. An
   * empty table gives an empty list.
   */
  public override suspend fun getAll(): List<WorkoutCompletionEntity> {
    val _sql: String = "SELECT * FROM workout_completion"
    // Borrows a pooled query object with no arguments. The finally block in call returns it to the
    // pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means the read runs without an explicit transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WorkoutCompletionEntity>> {
      public override fun call(): List<WorkoutCompletionEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once by name before the loop, so the column order of
          // SELECT * does not matter. A missing column throws IllegalArgumentException.
          val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_cursor, "workout_name")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfTimeSpent: Int = getColumnIndexOrThrow(_cursor, "time_spent")
          val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_cursor, "calories_burned")
          val _columnIndexOfIsMainWorkout: Int = getColumnIndexOrThrow(_cursor, "is_main_workout")
          val _columnIndexOfExercises: Int = getColumnIndexOrThrow(_cursor, "exercises")
          val _columnIndexOfExercisesCompletionData: Int = getColumnIndexOrThrow(_cursor, "exercise_data")
          val _columnIndexOfWorkoutMethodKey: Int = getColumnIndexOrThrow(_cursor, "workout_method_key")
          val _columnIndexOfWorkoutPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
          val _columnIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
          val _columnIndexOfWorkoutSource: Int = getColumnIndexOrThrow(_cursor, "workout_source")
          val _columnIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
          val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "workout_difficulty")
          val _columnIndexOfWarmUp: Int = getColumnIndexOrThrow(_cursor, "warm_up")
          val _columnIndexOfCoolDown: Int = getColumnIndexOrThrow(_cursor, "cool_down")
          val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
          val _columnIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
          // The list is sized to the cursor's row count up front, so adding rows does not force it
          // to grow.
          val _result: MutableList<WorkoutCompletionEntity> = ArrayList<WorkoutCompletionEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: WorkoutCompletionEntity
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_columnIndexOfWorkoutId)
            val _tmpWorkoutName: String?
            if (_cursor.isNull(_columnIndexOfWorkoutName)) {
              _tmpWorkoutName = null
            } else {
              _tmpWorkoutName = _cursor.getString(_columnIndexOfWorkoutName)
            }
            val _tmpCreatedAt: java.time.LocalDateTime
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            // A NULL created_at, or a converter that returns null, makes error throw
            // IllegalStateException. That aborts the whole load, including rows already read, but
            // the finally block still closes the cursor.
            val _tmp_1: java.time.LocalDateTime? = __localDateTimeConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_1
            }
            val _tmpTimeSpent: Int
            _tmpTimeSpent = _cursor.getInt(_columnIndexOfTimeSpent)
            val _tmpCaloriesBurned: Int
            _tmpCaloriesBurned = _cursor.getInt(_columnIndexOfCaloriesBurned)
            val _tmpIsMainWorkout: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsMainWorkout)
            // Any nonzero value counts as true, so a stored 2 reads as true, just like 1.
            _tmpIsMainWorkout = _tmp_2 != 0
            val _tmpExercises: List<Int>
            val _tmpExercisesText: String?
            if (_cursor.isNull(_columnIndexOfExercises)) {
              _tmpExercisesText = null
            } else {
              _tmpExercisesText = _cursor.getString(_columnIndexOfExercises)
            }
            // A NULL exercises column is passed to the converter. Only a null result from the
            // converter throws; an empty list is accepted.
            val _tmpExercises_1: List<Int>? = __intListConverter.toIntList(_tmpExercisesText)
            if (_tmpExercises_1 == null) {
              error("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.")
            } else {
              _tmpExercises = _tmpExercises_1
            }
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfExercisesCompletionData)
            // Parses the stored JSON back into the completion data list using the same converter
            // instance that wrote it.
            val _tmpExercisesCompletionData = __exerciseCompletionDataEntityListConverter.fromJson(_tmp_3)
            val _tmpWorkoutMethodKey: String
            _tmpWorkoutMethodKey = _cursor.getString(_columnIndexOfWorkoutMethodKey)
            val _tmpWorkoutPreviewUrl: String?
            if (_cursor.isNull(_columnIndexOfWorkoutPreviewUrl)) {
              _tmpWorkoutPreviewUrl = null
            } else {
              _tmpWorkoutPreviewUrl = _cursor.getString(_columnIndexOfWorkoutPreviewUrl)
            }
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_columnIndexOfTargetAreas)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_4)
            val _tmpWorkoutType: WorkoutTypeData
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_columnIndexOfWorkoutType)
            // The text must be one that fromNameKey accepts, because it is the same nameKey the
            // write adapters store.
            _tmpWorkoutType = WorkoutTypeData.Companion.fromNameKey(_tmp_5)
            val _tmpWorkoutSource: WorkoutSource
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_columnIndexOfWorkoutSource)
            // valueOf throws IllegalArgumentException for any text that is not a current
            // WorkoutSource constant name.
            _tmpWorkoutSource = WorkoutSource.valueOf(_tmp_6)
            val _tmpWorkoutTime: Int
            _tmpWorkoutTime = _cursor.getInt(_columnIndexOfWorkoutTime)
            val _tmpDifficulty: String
            _tmpDifficulty = _cursor.getString(_columnIndexOfDifficulty)
            val _tmpWarmUp: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfWarmUp)
            _tmpWarmUp = _tmp_7 != 0
            val _tmpCoolDown: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfCoolDown)
            _tmpCoolDown = _tmp_8 != 0
            val _tmpChallengeId: Int?
            if (_cursor.isNull(_columnIndexOfChallengeId)) {
              _tmpChallengeId = null
            } else {
              _tmpChallengeId = _cursor.getInt(_columnIndexOfChallengeId)
            }
            val _tmpChallengePosition: Int?
            if (_cursor.isNull(_columnIndexOfChallengePosition)) {
              _tmpChallengePosition = null
            } else {
              _tmpChallengePosition = _cursor.getInt(_columnIndexOfChallengePosition)
            }
            // Arguments are positional, so their order must match the WorkoutCompletionEntity
            // constructor exactly. Swapping two Int fields such as timeSpent and workoutTime would
            // compile but mix up the values.
            _item = WorkoutCompletionEntity(_tmpWorkoutId,_tmpWorkoutName,_tmpCreatedAt,_tmpTimeSpent,_tmpCaloriesBurned,_tmpIsMainWorkout,_tmpExercises,_tmpExercisesCompletionData,_tmpWorkoutMethodKey,_tmpWorkoutPreviewUrl,_tmpTargetAreas,_tmpWorkoutType,_tmpWorkoutSource,_tmpWorkoutTime,_tmpDifficulty,_tmpWarmUp,_tmpCoolDown,_tmpChallengeId,_tmpChallengePosition)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed first, then the pooled query is returned. Both happen on success
          // and on any exception thrown above.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Selects a half-open range on created_at. For example, from = 100 and to = 200 includes a row
   * at 100 but not one at 200, so back-to-back ranges never count a row twice. When to is less
   * than or equal to from, the result is empty.
   */
  public override suspend fun getBetween(from: Long, to: Long): List<WorkoutCompletionEntity> {
    val _sql: String = "SELECT * FROM workout_completion WHERE created_at >= ? AND created_at < ?"
    // Two placeholders are declared, and both are bound here on the caller's thread before the
    // query runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // from and to are compared directly with the stored Long, so they must be produced the same
    // way LocalDateTimeConverter.toTimestamp produces created_at.
    _statement.bindLong(_argIndex, from)
    _argIndex = 2
    _statement.bindLong(_argIndex, to)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WorkoutCompletionEntity>> {
      public override fun call(): List<WorkoutCompletionEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // From here on, the row mapping is the same as in getAll. A change to a column or
          // converter must be made in both methods.
          val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
          val _columnIndexOfWorkoutName: Int = getColumnIndexOrThrow(_cursor, "workout_name")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfTimeSpent: Int = getColumnIndexOrThrow(_cursor, "time_spent")
          val _columnIndexOfCaloriesBurned: Int = getColumnIndexOrThrow(_cursor, "calories_burned")
          val _columnIndexOfIsMainWorkout: Int = getColumnIndexOrThrow(_cursor, "is_main_workout")
          val _columnIndexOfExercises: Int = getColumnIndexOrThrow(_cursor, "exercises")
          val _columnIndexOfExercisesCompletionData: Int = getColumnIndexOrThrow(_cursor, "exercise_data")
          val _columnIndexOfWorkoutMethodKey: Int = getColumnIndexOrThrow(_cursor, "workout_method_key")
          val _columnIndexOfWorkoutPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "workout_preview")
          val _columnIndexOfTargetAreas: Int = getColumnIndexOrThrow(_cursor, "target_areas")
          val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_cursor, "workout_type")
          val _columnIndexOfWorkoutSource: Int = getColumnIndexOrThrow(_cursor, "workout_source")
          val _columnIndexOfWorkoutTime: Int = getColumnIndexOrThrow(_cursor, "workout_time")
          val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "workout_difficulty")
          val _columnIndexOfWarmUp: Int = getColumnIndexOrThrow(_cursor, "warm_up")
          val _columnIndexOfCoolDown: Int = getColumnIndexOrThrow(_cursor, "cool_down")
          val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
          val _columnIndexOfChallengePosition: Int = getColumnIndexOrThrow(_cursor, "challenge_position")
          val _result: MutableList<WorkoutCompletionEntity> = ArrayList<WorkoutCompletionEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: WorkoutCompletionEntity
            val _tmpWorkoutId: Int
            _tmpWorkoutId = _cursor.getInt(_columnIndexOfWorkoutId)
            val _tmpWorkoutName: String?
            if (_cursor.isNull(_columnIndexOfWorkoutName)) {
              _tmpWorkoutName = null
            } else {
              _tmpWorkoutName = _cursor.getString(_columnIndexOfWorkoutName)
            }
            val _tmpCreatedAt: java.time.LocalDateTime
            val _tmp: Long?
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_columnIndexOfCreatedAt)
            }
            // As in getAll, a NULL or unconvertible created_at throws and discards the rows
            // already read. A row inside the range can therefore still fail the whole query.
            val _tmp_1: java.time.LocalDateTime? = __localDateTimeConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_1
            }
            val _tmpTimeSpent: Int
            _tmpTimeSpent = _cursor.getInt(_columnIndexOfTimeSpent)
            val _tmpCaloriesBurned: Int
            _tmpCaloriesBurned = _cursor.getInt(_columnIndexOfCaloriesBurned)
            val _tmpIsMainWorkout: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_columnIndexOfIsMainWorkout)
            _tmpIsMainWorkout = _tmp_2 != 0
            val _tmpExercises: List<Int>
            val _tmpExercisesText: String?
            if (_cursor.isNull(_columnIndexOfExercises)) {
              _tmpExercisesText = null
            } else {
              _tmpExercisesText = _cursor.getString(_columnIndexOfExercises)
            }
            val _tmpExercises_1: List<Int>? = __intListConverter.toIntList(_tmpExercisesText)
            if (_tmpExercises_1 == null) {
              error("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.")
            } else {
              _tmpExercises = _tmpExercises_1
            }
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_columnIndexOfExercisesCompletionData)
            val _tmpExercisesCompletionData = __exerciseCompletionDataEntityListConverter.fromJson(_tmp_3)
            val _tmpWorkoutMethodKey: String
            _tmpWorkoutMethodKey = _cursor.getString(_columnIndexOfWorkoutMethodKey)
            val _tmpWorkoutPreviewUrl: String?
            if (_cursor.isNull(_columnIndexOfWorkoutPreviewUrl)) {
              _tmpWorkoutPreviewUrl = null
            } else {
              _tmpWorkoutPreviewUrl = _cursor.getString(_columnIndexOfWorkoutPreviewUrl)
            }
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_columnIndexOfTargetAreas)
            val _tmpTargetAreas = __targetAreasListConverter.toTargetAreas(_tmp_4)
            val _tmpWorkoutType: WorkoutTypeData
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_columnIndexOfWorkoutType)
            _tmpWorkoutType = WorkoutTypeData.Companion.fromNameKey(_tmp_5)
            val _tmpWorkoutSource: WorkoutSource
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_columnIndexOfWorkoutSource)
            // Unknown source names throw here exactly as in getAll, so one bad row stops the whole
            // range query.
            _tmpWorkoutSource = WorkoutSource.valueOf(_tmp_6)
            val _tmpWorkoutTime: Int
            _tmpWorkoutTime = _cursor.getInt(_columnIndexOfWorkoutTime)
            val _tmpDifficulty: String
            _tmpDifficulty = _cursor.getString(_columnIndexOfDifficulty)
            val _tmpWarmUp: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_columnIndexOfWarmUp)
            _tmpWarmUp = _tmp_7 != 0
            val _tmpCoolDown: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_columnIndexOfCoolDown)
            _tmpCoolDown = _tmp_8 != 0
            val _tmpChallengeId: Int?
            if (_cursor.isNull(_columnIndexOfChallengeId)) {
              _tmpChallengeId = null
            } else {
              _tmpChallengeId = _cursor.getInt(_columnIndexOfChallengeId)
            }
            val _tmpChallengePosition: Int?
            if (_cursor.isNull(_columnIndexOfChallengePosition)) {
              _tmpChallengePosition = null
            } else {
              _tmpChallengePosition = _cursor.getInt(_columnIndexOfChallengePosition)
            }
            // The positional argument order must match the WorkoutCompletionEntity constructor,
            // the same as in getAll.
            _item = WorkoutCompletionEntity(_tmpWorkoutId,_tmpWorkoutName,_tmpCreatedAt,_tmpTimeSpent,_tmpCaloriesBurned,_tmpIsMainWorkout,_tmpExercises,_tmpExercisesCompletionData,_tmpWorkoutMethodKey,_tmpWorkoutPreviewUrl,_tmpTargetAreas,_tmpWorkoutType,_tmpWorkoutSource,_tmpWorkoutTime,_tmpDifficulty,_tmpWarmUp,_tmpCoolDown,_tmpChallengeId,_tmpChallengePosition)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed before the pooled query with its bound range arguments is
          // returned for reuse.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
