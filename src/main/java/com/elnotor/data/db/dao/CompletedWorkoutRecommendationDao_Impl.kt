/*
 * Stores and reads rows of the completed_workout_recommendation table as
 * CompletedWorkoutRecommendationEntity objects. The init block builds the SQL adapters once. The
 * suspend methods insert, insertAll and update pass their work to CoroutinesRoom inside a
 * transaction. deleteByWorkoutId and getByWorkoutId block the caller's thread, and both match rows
 * on the date column. Insert and update bind nineteen columns in the same order, writing booleans
 * as 1 or 0, targetAreas as CSV text through StringListConverter, and null fields as SQL NULL;
 * getByWorkoutId reverses that mapping.
 */
package com.elnotor.data.db.dao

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
 * Takes the RoomDatabase that owns the table; every adapter and shared statement built in init is
 * tied to this database.
 */
class CompletedWorkoutRecommendationDao_Impl(
    private val __db: RoomDatabase,
) : CompletedWorkoutRecommendationDao() {
    /**
     * Used by insert and insertAll; its INSERT statement is compiled once and reused on each call.
     */
    private val __insertionAdapterOfCompletedWorkoutRecommendationEntity: EntityInsertionAdapter<CompletedWorkoutRecommendationEntity>
    private val __stringListConverter: StringListConverter = StringListConverter()

    /**
     * Writes every column of an existing row, found by its id; in this class only update uses it.
     */
    private val __updateAdapterOfCompletedWorkoutRecommendationEntity: EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>

    /**
     * Shared DELETE by exact date, borrowed and returned by deleteByWorkoutId through acquire and
     * release.
     */
    private val __preparedStmtOfDeleteByDate: SharedSQLiteStatement

    init {
        this.__insertionAdapterOfCompletedWorkoutRecommendationEntity =
            object : EntityInsertionAdapter<CompletedWorkoutRecommendationEntity>(__db) {
                // OR IGNORE skips a row that breaks a constraint instead of raising an error, and
                // insertAndReturnId then reports -1 for that row. Through nullif(?, 0) an id of 0
                // is inserted as NULL, which for an integer primary key lets SQLite pick the next
                // rowid: an entity with id 0 gets a fresh id, while id 12 is stored as 12.
                override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `completed_workout_recommendation` (`id`,`workout_id`,`date`,`hash`,`workout_time`,`workout_type`,`workout_method`,`has_equipments`,`warm_up_enabled`,`cool_down_enabled`,`category`,`difficulty`,`target_areas`,`preview`,`workout_preview`,`challenge_id`,`challenge_position`,`name`,`completion_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CompletedWorkoutRecommendationEntity,
                ) {
                    // Placeholder indexes start at 1 and follow the column list in createQuery, so
                    // adding a column means shifting every later index here and in the update
                    // adapter.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.workoutId.toLong())
                    statement.bindLong(3, entity.date)
                    // Each nullable field is bound with bindNull when absent, because bindString
                    // and bindLong need a value.
                    if (entity.hash == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, entity.hash)
                    }
                    statement.bindLong(5, entity.workoutTime.toLong())
                    statement.bindString(6, entity.workoutType)
                    statement.bindString(7, entity.workoutMethod)
                    // SQLite has no boolean type, so true is stored as 1 and false as 0;
                    // getByWorkoutId reads any nonzero value back as true.
                    val _tmp: Int = if (entity.hasEquipments) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    val _tmp_1: Int = if (entity.warmUpEnabled) 1 else 0
                    statement.bindLong(9, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.coolDownEnabled) 1 else 0
                    statement.bindLong(10, _tmp_2.toLong())
                    statement.bindString(11, entity.category)
                    if (entity.difficulty == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, entity.difficulty)
                    }
                    // When toCsv returns null, the column gets NULL; the reader passes that NULL
                    // to fromCsv and throws if fromCsv also returns null.
                    val _tmp_3: String? = StringListConverter.toCsv(entity.targetAreas)
                    if (_tmp_3 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, _tmp_3)
                    }
                    if (entity.preview == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, entity.preview)
                    }
                    if (entity.workoutPreview == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, entity.workoutPreview)
                    }
                    if (entity.challengeId == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, entity.challengeId.toLong())
                    }
                    if (entity.challengePosition == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindLong(17, entity.challengePosition.toLong())
                    }
                    if (entity.name == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindString(18, entity.name)
                    }
                    if (entity.completionId == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindLong(19, entity.completionId.toLong())
                    }
                }
            }
        // Created but not kept: the delete adapter is never used by this DAO.
        object : EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>(__db) {
            override fun createQuery(): String {
                return "DELETE FROM `completed_workout_recommendation` WHERE `id` = ?"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: CompletedWorkoutRecommendationEntity,
            ) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        this.__updateAdapterOfCompletedWorkoutRecommendationEntity =
            object : EntityDeletionOrUpdateAdapter<CompletedWorkoutRecommendationEntity>(__db) {
                // OR ABORT makes a constraint violation throw and undo this statement. The
                // exception leaves update before setTransactionSuccessful, so the whole
                // transaction rolls back. Placeholders 1 to 19 fill the SET list and placeholder
                // 20 fills the WHERE id.
                override fun createQuery(): String =
                    "UPDATE OR ABORT `completed_workout_recommendation` SET `id` = ?,`workout_id` = ?,`date` = ?,`hash` = ?,`workout_time` = ?,`workout_type` = ?,`workout_method` = ?,`has_equipments` = ?,`warm_up_enabled` = ?,`cool_down_enabled` = ?,`category` = ?,`difficulty` = ?,`target_areas` = ?,`preview` = ?,`workout_preview` = ?,`challenge_id` = ?,`challenge_position` = ?,`name` = ?,`completion_id` = ? WHERE `id` = ?"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: CompletedWorkoutRecommendationEntity,
                ) {
                    // Indexes 1 to 19 must stay aligned with the SET list and with the insert
                    // adapter's binding.
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.workoutId.toLong())
                    statement.bindLong(3, entity.date)
                    if (entity.hash == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, entity.hash)
                    }
                    statement.bindLong(5, entity.workoutTime.toLong())
                    statement.bindString(6, entity.workoutType)
                    statement.bindString(7, entity.workoutMethod)
                    val _tmp: Int = if (entity.hasEquipments) 1 else 0
                    statement.bindLong(8, _tmp.toLong())
                    val _tmp_1: Int = if (entity.warmUpEnabled) 1 else 0
                    statement.bindLong(9, _tmp_1.toLong())
                    val _tmp_2: Int = if (entity.coolDownEnabled) 1 else 0
                    statement.bindLong(10, _tmp_2.toLong())
                    statement.bindString(11, entity.category)
                    if (entity.difficulty == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, entity.difficulty)
                    }
                    val _tmp_3: String? = StringListConverter.toCsv(entity.targetAreas)
                    if (_tmp_3 == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, _tmp_3)
                    }
                    if (entity.preview == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, entity.preview)
                    }
                    if (entity.workoutPreview == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, entity.workoutPreview)
                    }
                    if (entity.challengeId == null) {
                        statement.bindNull(16)
                    } else {
                        statement.bindLong(16, entity.challengeId.toLong())
                    }
                    if (entity.challengePosition == null) {
                        statement.bindNull(17)
                    } else {
                        statement.bindLong(17, entity.challengePosition.toLong())
                    }
                    if (entity.name == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindString(18, entity.name)
                    }
                    if (entity.completionId == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindLong(19, entity.completionId.toLong())
                    }
                    // The WHERE key is the entity's own id, so for id 7 the statement runs SET
                    // `id` = 7 ... WHERE `id` = 7 and the id never changes. An id with no matching
                    // row updates nothing and raises no error.
                    statement.bindLong(20, entity.id.toLong())
                }
            }
        this.__preparedStmtOfDeleteByDate =
            object : SharedSQLiteStatement(__db) {
                // Uses equality on date, so only rows whose date is exactly the bound value are
                // removed.
                override fun createQuery(): String =
                    "DELETE FROM completed_workout_recommendation WHERE date=?"
            }
        // Created but not kept: nothing here deletes entries older than a date.
        object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String =
                "DELETE FROM completed_workout_recommendation WHERE date<?"
        }
    }

    /**
     * __db.setTransactionSuccessful() is reached only when the insert returns without throwing. The finally call runs in
     * both cases.
     */
    override suspend fun insert(entity: CompletedWorkoutRecommendationEntity): Long =
        CoroutinesRoom.execute(__db, true, object : Callable<Long> {
            // Passing true makes CoroutinesRoom run this Callable in Room's transaction context,
            // and the explicit begin and end calls wrap the single insert.
            public override fun call(): Long {
                __db.beginTransaction()
                try {
                    // The result is the new rowid, or -1 when OR IGNORE skipped the row.
                    val _result: Long =
                        __insertionAdapterOfCompletedWorkoutRecommendationEntity.insertAndReturnId(entity)
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * All entities go into one transaction, so an exception on any of them rolls back the whole
     * list. Returned ids follow the input order, with -1 for each row that OR IGNORE skipped; for
     * three entities where the second breaks a unique constraint, the result could be [5, -1, 6].
     */
    override suspend fun insertAll(entities: List<CompletedWorkoutRecommendationEntity>): List<Long> =
        CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
            public override fun call(): List<Long> {
                __db.beginTransaction()
                try {
                    val _result: List<Long> =
                        __insertionAdapterOfCompletedWorkoutRecommendationEntity.insertAndReturnIdsList(
                            entities
                        )
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * The row count from handle is dropped, so the caller cannot tell whether a row with that id
     * existed.
     */
    override suspend fun update(entity: CompletedWorkoutRecommendationEntity) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit?> {
            public override fun call() {
                __db.beginTransaction()
                try {
                    __updateAdapterOfCompletedWorkoutRecommendationEntity.handle(entity)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Blocking rather than suspend, so it runs on the calling thread and removes every row whose
     * date column equals the argument.
     */
    public override fun deleteByWorkoutId(date: Long) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws in that case.
        __db.assertNotSuspendingTransaction()
        // acquire lends out the shared compiled statement. The outer finally returns it even when
        // the delete throws, so later calls can reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByDate.acquire()
        _stmt.bindLong(1, date)
        try {
            // The delete runs in its own transaction, and finding zero matching rows is not an
            // error.
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByDate.release(_stmt)
        }
    }

    /**
     * Blocking read of every row whose date equals the argument. With no ORDER BY in the query,
     * rows come back in no set order, and when nothing matches the result is an empty list.
     */
    public override fun getByWorkoutId(date: Long): ArrayList<CompletedWorkoutRecommendationEntity> {
        val _sql: String = "SELECT * FROM completed_workout_recommendation WHERE date=?"
        // Takes a pooled query with one argument slot, which the finally block hands back after
        // the cursor closes.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, date)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false)
        try {
            // Column positions are looked up by name once, before the loop, so the column layout
            // of SELECT * does not matter; a missing column throws IllegalArgumentException.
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
            val _cursorIndexOfChallengePosition: Int =
                getColumnIndexOrThrow(_cursor, "challenge_position")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfCompletionId: Int = getColumnIndexOrThrow(_cursor, "completion_id")
            // Sized to the cursor's row count, so adding rows never has to grow the list.
            val _result: ArrayList<CompletedWorkoutRecommendationEntity> =
                ArrayList<CompletedWorkoutRecommendationEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // Constructor arguments follow the entity's parameter order. Nullable columns are
                // checked with isNull first, since getInt cannot express NULL. A null from fromCsv
                // throws IllegalStateException and aborts the whole read.
                val _item: CompletedWorkoutRecommendationEntity =
                    CompletedWorkoutRecommendationEntity(
                        _cursor.getInt(_cursorIndexOfId),
                        _cursor.getInt(_cursorIndexOfWorkoutId),
                        _cursor.getLong(_cursorIndexOfDate),
                        if (_cursor.isNull(_cursorIndexOfHash)) null else _cursor.getString(
                            _cursorIndexOfHash
                        ),
                        _cursor.getInt(_cursorIndexOfWorkoutTime),
                        _cursor.getString(_cursorIndexOfWorkoutType),
                        _cursor.getString(_cursorIndexOfWorkoutMethod),
                        _cursor.getInt(_cursorIndexOfHasEquipments) != 0,
                        _cursor.getInt(_cursorIndexOfWarmUpEnabled) != 0,
                        _cursor.getInt(_cursorIndexOfCoolDownEnabled) != 0,
                        _cursor.getString(_cursorIndexOfCategory),
                        if (_cursor.isNull(_cursorIndexOfDifficulty)) null else _cursor.getString(
                            _cursorIndexOfDifficulty
                        ),
                        StringListConverter.fromCsv(if (_cursor.isNull(_cursorIndexOfTargetAreas)) null else _cursor.getString(
                            _cursorIndexOfTargetAreas
                        )) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."),
                        if (_cursor.isNull(_cursorIndexOfPreview)) null else _cursor.getString(
                            _cursorIndexOfPreview
                        ),
                        if (_cursor.isNull(_cursorIndexOfWorkoutPreview)) null else _cursor.getString(
                            _cursorIndexOfWorkoutPreview
                        ),
                        if (_cursor.isNull(_cursorIndexOfChallengeId)) null else _cursor.getInt(
                            _cursorIndexOfChallengeId
                        ),
                        if (_cursor.isNull(_cursorIndexOfChallengePosition)) null else _cursor.getInt(
                            _cursorIndexOfChallengePosition
                        ),
                        if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(
                            _cursorIndexOfName
                        ),
                        if (_cursor.isNull(_cursorIndexOfCompletionId)) null else _cursor.getInt(
                            _cursorIndexOfCompletionId
                        )
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on every path, including the throws above, so neither the cursor nor the pooled
            // query is left open.
            _cursor.close()
            _statement.release()
        }
    }
}
