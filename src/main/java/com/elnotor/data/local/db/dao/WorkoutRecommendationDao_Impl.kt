/*
 * Stores and loads WorkoutRecommendationEntity rows in the workout_recommendation table through
 * Room. The init block builds an insertion adapter, update and deletion adapters keyed on date,
 * hash and challenge_id, and four shared DELETE statements. Writes call c() on the database, run
 * their statement, call s() only after it succeeds and call h() or n() in finally; all but
 * deleteAllRecommendations do this inside a Callable passed to CoroutinesRoom.c. The two readers
 * run a one-argument query through CoroutinesRoom.b and map each row back by column name, and one
 * StringListConverter serves both list columns in both directions.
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
import com.elnotor.data.local.db.entity.WorkoutRecommendationEntity
import tech.torravel.fitapps_database_helper.converter.StringListConverter
import java.util.concurrent.Callable

/**
 * Every adapter and shared statement below is created in init against the same PersistenceDatabase
 * passed in here.
 */
class WorkoutRecommendationDao_Impl(database: PersistenceDatabase) : WorkoutRecommendationDao() {
    /**
     * The Callables in this class call into this database, and it is the receiver of the c, s, h,
     * n and b calls that surround each write.
     */
    private val __db: RoomDatabase
    /**
     * Builds and binds the INSERT OR IGNORE statement used by insert and insertAll.
     */
    private val __insertionAdapterOfWorkoutRecommendationEntity: EntityInsertionAdapter<WorkoutRecommendationEntity>
    /**
     * Shared by the insert and update binds and by both readers, so the text written for a list
     * column is the same text stringToList later parses; the adapters read this field when bind
     * runs, after init has assigned it.
     */
    private val __stringListConverter: StringListConverter
    /**
     * Deletes one row by the three-column key date, hash and challenge_id, ignoring the entity's
     * other fields.
     */
    private val __deletionAdapterOfWorkoutRecommendationEntity: EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>
    /**
     * Rewrites all 18 columns of the row whose date, hash and challenge_id equal the entity's;
     * update drives it.
     */
    private val __updateAdapterOfWorkoutRecommendationEntity: EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>
    /**
     * Removes one date's rows except those whose hash is 'changed_workout'; getById acquires it.
     */
    private val __preparedStmtOfDeleteNotChangedToday: SharedSQLiteStatement

    /**
     * Removes only one date's rows whose hash is 'changed_workout'; getPage acquires it.
     */
    private val __preparedStmtOfDeleteChangedToday: SharedSQLiteStatement

    /**
     * Clears the whole table, with no WHERE clause; deleteAllRecommendations uses it.
     */
    private val __preparedStmtOfDeleteAllRecommendation: SharedSQLiteStatement

    /**
     * Targets workout_completion, a different table from the one this class maps, and takes no
     * argument.
     */
    private val __preparedStmtOfDeleteAllCompletions: SharedSQLiteStatement

    /**
     * The anonymous adapters capture this, and their bind methods read __stringListConverter only
     * when a bind runs, so assigning the converter after the insertion adapter is built still
     * leaves it set before any statement is bound.
     */
    init {
        this.__db = database
        this.__insertionAdapterOfWorkoutRecommendationEntity = object :
            EntityInsertionAdapter<WorkoutRecommendationEntity>(database) {
            protected override fun createQuery(): String {
                // OR IGNORE means a row that clashes with an existing key or other constraint is
                // skipped rather than replaced, and the existing row keeps its values; the 18
                // column names fix the placeholder order bind must follow, from 1 for date to 18
                // for equipment_list.
                return "INSERT OR IGNORE INTO `workout_recommendation` (`date`,`hash`,`workout_id`,`workout_time`,`workout_type`,`workout_method`,`equipments`,`warm_up`,`cool_down`,`category`,`difficulty`,`target_areas`,`preview`,`workout_preview`,`challenge_id`,`challenge_position`,`name`,`equipment_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Fills placeholders 1 to 18 in the column order of createQuery; nullable fields get
            // bindNull instead of a value, booleans become 1 or 0, and lists become converter
            // text.
            protected override fun bind(
                statement: SupportSQLiteStatement,
                entity: WorkoutRecommendationEntity
            ) {
                // date, hash and challenge_id are bound without null checks; they form the key
                // that the update and delete statements match on.
                statement.bindLong(1, entity.date)
                statement.bindString(2, entity.hash)
                // The field is Int?, so it is checked first; a null id is stored as SQL NULL,
                // which getForDay and getRecent read back as null.
                if (entity.workoutId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.workoutId!!.toLong())
                }
                statement.bindLong(4, entity.workoutTime.toLong())
                statement.bindString(5, entity.workoutType)
                statement.bindString(6, entity.workoutMethod)
                // Booleans are stored as integers, with true binding 1 and false binding 0; the
                // readers treat any non-zero value as true.
                statement.bindLong(7, (if (entity.hasEquipments) 1 else 0).toLong())
                statement.bindLong(8, (if (entity.warmUpEnabled) 1 else 0).toLong())
                statement.bindLong(9, (if (entity.coolDownEnabled) 1 else 0).toLong())
                statement.bindString(10, entity.category)
                statement.bindString(11, entity.difficulty)
                // listToString returns String?, so a null result stores NULL in target_areas, and
                // the readers pass that NULL back to stringToList.
                val _tmp: String? =
                    __stringListConverter.listToString(entity.targetAreas)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp)
                }
                // previewUrl maps to the column named preview, and workoutPreviewUrl to
                // workout_preview; property and column names differ here.
                if (entity.previewUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.previewUrl)
                }
                if (entity.workoutPreviewUrl == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.workoutPreviewUrl)
                }
                // challengeId is an Int written without a null check; toLong widens it for
                // bindLong, and the readers narrow it back with getInt.
                statement.bindLong(15, entity.challengeId.toLong())
                if (entity.challengePosition == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.challengePosition!!.toLong())
                }
                // A null name stores NULL; the readers load column name back as the seventeenth
                // constructor argument, held in _tmpBackendName.
                if (entity.name == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.name)
                }
                // The backend equipment list goes through the same converter as targetAreas and
                // fills the last placeholder, 18.
                val _tmp_1: String? =
                    __stringListConverter.listToString(entity.backendEquipmentList)
                if (_tmp_1 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_1)
                }
            }
        }
        // This single instance serves both list columns in every bind and every read.
        this.__stringListConverter = StringListConverter()
        // Only the three key columns are bound, so two entities that agree on date, hash and
        // challenge_id delete the same row, whatever their other fields hold.
        this.__deletionAdapterOfWorkoutRecommendationEntity = object :
            EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>(database) {
            protected override fun createQuery(): String {
                return "DELETE FROM `workout_recommendation` WHERE `date` = ? AND `hash` = ? AND `challenge_id` = ?"
            }

            protected override fun bind(
                statement: SupportSQLiteStatement,
                entity: WorkoutRecommendationEntity
            ) {
                // Indices 1 to 3 follow the WHERE clause order: date, then hash, then
                // challenge_id.
                statement.bindLong(1, entity.date)
                statement.bindString(2, entity.hash)
                statement.bindLong(3, entity.challengeId.toLong())
            }
        }
        // Driven by update(item); it both sets and matches on values taken from the same entity.
        this.__updateAdapterOfWorkoutRecommendationEntity = object :
            EntityDeletionOrUpdateAdapter<WorkoutRecommendationEntity>(database) {
            protected override fun createQuery(): String {
                // OR ABORT makes a constraint clash abort this statement. The WHERE key is the
                // entity's own date, hash and challenge_id, so an entity whose key has no row
                // changes nothing, and the key columns are rewritten with the values they already
                // hold.
                return "UPDATE OR ABORT `workout_recommendation` SET `date` = ?,`hash` = ?,`workout_id` = ?,`workout_time` = ?,`workout_type` = ?,`workout_method` = ?,`equipments` = ?,`warm_up` = ?,`cool_down` = ?,`category` = ?,`difficulty` = ?,`target_areas` = ?,`preview` = ?,`workout_preview` = ?,`challenge_id` = ?,`challenge_position` = ?,`name` = ?,`equipment_list` = ? WHERE `date` = ? AND `hash` = ? AND `challenge_id` = ?"
            }

            protected override fun bind(
                statement: SupportSQLiteStatement,
                entity: WorkoutRecommendationEntity
            ) {
                // Placeholders 1 to 18 are bound exactly as in the insertion bind; a column added
                // to one bind must be added to the other.
                statement.bindLong(1, entity.date)
                statement.bindString(2, entity.hash)
                if (entity.workoutId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.workoutId!!.toLong())
                }
                statement.bindLong(4, entity.workoutTime.toLong())
                statement.bindString(5, entity.workoutType)
                statement.bindString(6, entity.workoutMethod)
                statement.bindLong(7, (if (entity.hasEquipments) 1 else 0).toLong())
                statement.bindLong(8, (if (entity.warmUpEnabled) 1 else 0).toLong())
                statement.bindLong(9, (if (entity.coolDownEnabled) 1 else 0).toLong())
                statement.bindString(10, entity.category)
                statement.bindString(11, entity.difficulty)
                val _tmp: String? =
                    __stringListConverter.listToString(entity.targetAreas)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp)
                }
                if (entity.previewUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.previewUrl)
                }
                if (entity.workoutPreviewUrl == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.workoutPreviewUrl)
                }
                statement.bindLong(15, entity.challengeId.toLong())
                if (entity.challengePosition == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.challengePosition!!.toLong())
                }
                if (entity.name == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, entity.name)
                }
                val _tmp_1: String? =
                    __stringListConverter.listToString(entity.backendEquipmentList)
                if (_tmp_1 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_1)
                }
                // Placeholders 19 to 21 feed the WHERE clause and repeat the values of 1, 2 and
                // 15. For example, an entity with date 100, hash abc and challengeId 3 updates
                // only the row keyed (100, abc, 3).
                statement.bindLong(19, entity.date)
                statement.bindString(20, entity.hash)
                statement.bindLong(21, entity.challengeId.toLong())
            }
        }
        // getById acquires this shared statement and binds one date argument to it.
        this.__preparedStmtOfDeleteNotChangedToday = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                // In SQL a NULL hash makes both this comparison and the equality in the next
                // statement unknown, so such a row survives both date-scoped deletes.
                return "DELETE FROM workout_recommendation WHERE date=? AND hash <> 'changed_workout'"
            }
        }
        this.__preparedStmtOfDeleteChangedToday = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                return "DELETE FROM workout_recommendation WHERE date=? AND hash='changed_workout'"
            }
        }
        this.__preparedStmtOfDeleteAllRecommendation = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                return "DELETE FROM workout_recommendation"
            }
        }
        this.__preparedStmtOfDeleteAllCompletions = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                return "DELETE FROM workout_completion"
            }
        }
    }

    /**
     * Inserts one entity and returns what insertAndReturnId gives: the new row id, or -1 when OR
     * IGNORE skipped the row because it clashed with an existing one.
     */
    override suspend fun insert(item: WorkoutRecommendationEntity): Long =
        CoroutinesRoom.c(
            this.__db,
            object : Callable<Long> {
                override fun call(): Long {
                    // c() is called before the try, so if it throws, neither s() nor the finally
                    // call runs; s() is reached only when the insert returned without throwing.
                    __db.c()

                    try {
                        val result: Long =
                            __insertionAdapterOfWorkoutRecommendationEntity.insertAndReturnId(item)
                        __db.s()
                        return result
                    } finally {
                        // Runs whether the insert succeeded or threw, and comes after s() when it
                        // succeeded.
                        __db.h()
                    }
                }
            }
        )

    /**
     * Inserts the items inside one Callable and returns one id per item, in the order given; a
     * skipped item yields -1, as in insert.
     */
    override suspend fun insertAll(items: List<WorkoutRecommendationEntity>): List<Long> =
        CoroutinesRoom.c(
            this.__db,
            object : Callable<List<Long>> {
                override fun call(): List<Long> {
                    __db.c()

                    try {
                        // All items go through one statement inside the same c() and s() pair, so
                        // if any item throws, s() is not reached for the whole batch.
                        val result: List<Long> =
                            __insertionAdapterOfWorkoutRecommendationEntity.insertAndReturnIdsList(items)
                        __db.s()
                        return result
                    } finally {
                        __db.n()
                    }
                }
            }
        )

    /**
     * Updates the row matching item's date, hash and challenge_id. handle returns the affected row
     * count, which is dropped here, so the caller is not told when no row matched.
     */
    override suspend fun update(item: WorkoutRecommendationEntity) {
        CoroutinesRoom.c(
            this.__db,
            object : Callable<Unit> {
                override fun call(): Unit {
                    __db.c()

                    try {
                        __updateAdapterOfWorkoutRecommendationEntity.handle(item)
                        __db.s()
                        return Unit
                    } finally {
                        __db.n()
                    }
                }
            }
        )
    }

    /**
     * Deletes every workout_recommendation row. This method is not suspend and uses no Callable,
     * so it runs on whichever thread calls it; b() on the database comes before the statement is
     * acquired.
     */
    override fun deleteAllRecommendations() {
        __db.b()
        val _stmt: SupportSQLiteStatement?
        _stmt = this.__preparedStmtOfDeleteAllRecommendation.acquire()
        try {
            // Same c(), s() and h() order as the suspend writes, nested inside the try that owns
            // the acquired statement.
            __db.c()

            try {
                _stmt!!.T()
                __db.s()
            } finally {
                __db.h()
            }
        } finally {
            // The outer finally releases the shared statement even if the inner block throws, so
            // the next acquire can reuse it.
            this.__preparedStmtOfDeleteAllRecommendation.release(_stmt!!)
        }
    }

    /**
     * Returns every row whose date equals the argument, with any hash and category; no matching
     * row gives an empty list. CoroutinesRoom.b runs the mapping Callable.
     */
    override suspend fun getForDay(date: Long): List<WorkoutRecommendationEntity> {
        val _sql: String = "SELECT * FROM workout_recommendation WHERE date=?"
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.c(1, _sql)
        var _argIndex: Int = 1
        // The date goes into slot 1, the only ? in _sql.
        _statement.bindLong(_argIndex, date)
        // A fresh signal is created for each call and passed to CoroutinesRoom.b together with the
        // query Callable.
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(
            this.__db,
            _cancellationSignal,
            object : Callable<List<WorkoutRecommendationEntity>> {
                override fun call(): List<WorkoutRecommendationEntity> {
                    // The cursor is opened before the try, so the finally below runs only once a
                    // cursor exists.
                    val _cursor: Cursor = query(__db, _statement, false)
                    try {
                        // Columns are resolved by name once, before the loop, so the column order
                        // of SELECT * does not matter; a column missing from the table makes
                        // getColumnIndexOrThrow throw IllegalArgumentException instead of
                        // returning -1.
                        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
                        val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
                        val _cursorIndexOfWorkoutTime: Int =
                            getColumnIndexOrThrow(_cursor, "workout_time")
                        val _cursorIndexOfWorkoutType: Int =
                            getColumnIndexOrThrow(_cursor, "workout_type")
                        val _cursorIndexOfWorkoutMethod: Int =
                            getColumnIndexOrThrow(_cursor, "workout_method")
                        val _cursorIndexOfHasEquipments: Int = getColumnIndexOrThrow(_cursor, "equipments")
                        val _cursorIndexOfWarmUpEnabled: Int = getColumnIndexOrThrow(_cursor, "warm_up")
                        val _cursorIndexOfCoolDownEnabled: Int =
                            getColumnIndexOrThrow(_cursor, "cool_down")
                        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
                        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "difficulty")
                        val _cursorIndexOfTargetAreas: Int =
                            getColumnIndexOrThrow(_cursor, "target_areas")
                        val _cursorIndexOfPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
                        val _cursorIndexOfWorkoutPreviewUrl: Int =
                            getColumnIndexOrThrow(_cursor, "workout_preview")
                        val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
                        val _cursorIndexOfChallengePosition: Int =
                            getColumnIndexOrThrow(_cursor, "challenge_position")
                        // Column name is read into _tmpBackendName, which becomes the entity's
                        // seventeenth constructor argument.
                        val _cursorIndexOfBackendName: Int = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfBackendEquipmentList: Int =
                            getColumnIndexOrThrow(_cursor, "equipment_list")
                        // Sized to the cursor's row count, so adding results does not regrow the
                        // list.
                        val _result: MutableList<WorkoutRecommendationEntity> =
                            ArrayList<WorkoutRecommendationEntity>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: WorkoutRecommendationEntity
                            val _tmpDate: Long
                            // date, hash and the other non-null properties are read without an
                            // isNull test, matching how bind writes them without null checks.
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
                            // Reverses the 1 or 0 encoding: 0 gives false and any other integer
                            // gives true, so a stored 2 also reads as true.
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
                            // A NULL target_areas column hands null to stringToList, so the entity
                            // receives whatever the converter returns for null.
                            val _tmpTargetAreas: List<String?>?
                            val _tmp_3: String?
                            if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfTargetAreas)
                            }
                            _tmpTargetAreas = __stringListConverter.stringToList(_tmp_3)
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
                                _tmpWorkoutPreviewUrl =
                                    _cursor.getString(_cursorIndexOfWorkoutPreviewUrl)
                            }
                            val _tmpChallengeId: Int
                            _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId)
                            val _tmpChallengePosition: Int?
                            if (_cursor.isNull(_cursorIndexOfChallengePosition)) {
                                _tmpChallengePosition = null
                            } else {
                                _tmpChallengePosition =
                                    _cursor.getInt(_cursorIndexOfChallengePosition)
                            }
                            val _tmpBackendName: String?
                            if (_cursor.isNull(_cursorIndexOfBackendName)) {
                                _tmpBackendName = null
                            } else {
                                _tmpBackendName = _cursor.getString(_cursorIndexOfBackendName)
                            }
                            val _tmpBackendEquipmentList: List<String?>?
                            val _tmp_4: String?
                            if (_cursor.isNull(_cursorIndexOfBackendEquipmentList)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfBackendEquipmentList)
                            }
                            _tmpBackendEquipmentList = __stringListConverter.stringToList(_tmp_4)
                            // Arguments are positional and follow the entity's constructor order;
                            // reordering those parameters without this list would swap same-typed
                            // values such as category and difficulty.
                            _item = WorkoutRecommendationEntity(
                                _tmpDate,
                                _tmpHash,
                                _tmpWorkoutId,
                                _tmpWorkoutTime,
                                _tmpWorkoutType,
                                _tmpWorkoutMethod,
                                _tmpHasEquipments,
                                _tmpWarmUpEnabled,
                                _tmpCoolDownEnabled,
                                _tmpCategory,
                                _tmpDifficulty,
                                _tmpTargetAreas,
                                _tmpPreviewUrl,
                                _tmpWorkoutPreviewUrl,
                                _tmpChallengeId,
                                _tmpChallengePosition,
                                _tmpBackendName,
                                _tmpBackendEquipmentList
                            )
                            _result.add(_item)
                        }
                        // Holds one entity per row in cursor order; the query has no ORDER BY, so
                        // it does not define that order.
                        return _result
                    } finally {
                        // Closes the cursor and calls d() on the query inside finally, so both
                        // happen whether the mapping finished or threw.
                        _cursor.close()
                        _statement.d()
                    }
                }
            }
        )
    }

    /**
     * Returns rows for the date whose category is 'main' and whose hash is not 'changed_workout',
     * leaving out other categories and changed rows. Apart from the WHERE clause it repeats
     * getForDay's mapping line for line.
     */
    override suspend fun getRecent(date: Long): List<WorkoutRecommendationEntity> {
        // A row with a NULL category or hash fails these comparisons and is not returned.
        val _sql: String =
            "SELECT * FROM workout_recommendation WHERE date=? AND category='main' AND hash <> 'changed_workout'"
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.c(1, _sql)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, date)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.b(
            this.__db,
            _cancellationSignal,
            object : Callable<List<WorkoutRecommendationEntity>> {
                override fun call(): List<WorkoutRecommendationEntity> {
                    val _cursor: Cursor = query(__db, _statement, false)
                    try {
                        // Same name lookups as getForDay; when a column changes, both readers must
                        // be kept in step.
                        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
                        val _cursorIndexOfWorkoutId: Int = getColumnIndexOrThrow(_cursor, "workout_id")
                        val _cursorIndexOfWorkoutTime: Int =
                            getColumnIndexOrThrow(_cursor, "workout_time")
                        val _cursorIndexOfWorkoutType: Int =
                            getColumnIndexOrThrow(_cursor, "workout_type")
                        val _cursorIndexOfWorkoutMethod: Int =
                            getColumnIndexOrThrow(_cursor, "workout_method")
                        val _cursorIndexOfHasEquipments: Int = getColumnIndexOrThrow(_cursor, "equipments")
                        val _cursorIndexOfWarmUpEnabled: Int = getColumnIndexOrThrow(_cursor, "warm_up")
                        val _cursorIndexOfCoolDownEnabled: Int =
                            getColumnIndexOrThrow(_cursor, "cool_down")
                        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
                        val _cursorIndexOfDifficulty: Int = getColumnIndexOrThrow(_cursor, "difficulty")
                        val _cursorIndexOfTargetAreas: Int =
                            getColumnIndexOrThrow(_cursor, "target_areas")
                        val _cursorIndexOfPreviewUrl: Int = getColumnIndexOrThrow(_cursor, "preview")
                        val _cursorIndexOfWorkoutPreviewUrl: Int =
                            getColumnIndexOrThrow(_cursor, "workout_preview")
                        val _cursorIndexOfChallengeId: Int = getColumnIndexOrThrow(_cursor, "challenge_id")
                        val _cursorIndexOfChallengePosition: Int =
                            getColumnIndexOrThrow(_cursor, "challenge_position")
                        val _cursorIndexOfBackendName: Int = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfBackendEquipmentList: Int =
                            getColumnIndexOrThrow(_cursor, "equipment_list")
                        // Capacity follows getCount, which here counts only the rows left after
                        // the WHERE filter.
                        val _result: MutableList<WorkoutRecommendationEntity> =
                            ArrayList<WorkoutRecommendationEntity>(_cursor.getCount())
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
                            val _tmpTargetAreas: List<String?>?
                            val _tmp_3: String?
                            if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfTargetAreas)
                            }
                            _tmpTargetAreas = __stringListConverter.stringToList(_tmp_3)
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
                                _tmpWorkoutPreviewUrl =
                                    _cursor.getString(_cursorIndexOfWorkoutPreviewUrl)
                            }
                            val _tmpChallengeId: Int
                            _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId)
                            val _tmpChallengePosition: Int?
                            if (_cursor.isNull(_cursorIndexOfChallengePosition)) {
                                _tmpChallengePosition = null
                            } else {
                                _tmpChallengePosition =
                                    _cursor.getInt(_cursorIndexOfChallengePosition)
                            }
                            val _tmpBackendName: String?
                            if (_cursor.isNull(_cursorIndexOfBackendName)) {
                                _tmpBackendName = null
                            } else {
                                _tmpBackendName = _cursor.getString(_cursorIndexOfBackendName)
                            }
                            val _tmpBackendEquipmentList: List<String?>?
                            val _tmp_4: String?
                            if (_cursor.isNull(_cursorIndexOfBackendEquipmentList)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfBackendEquipmentList)
                            }
                            _tmpBackendEquipmentList = __stringListConverter.stringToList(_tmp_4)
                            _item = WorkoutRecommendationEntity(
                                _tmpDate,
                                _tmpHash,
                                _tmpWorkoutId,
                                _tmpWorkoutTime,
                                _tmpWorkoutType,
                                _tmpWorkoutMethod,
                                _tmpHasEquipments,
                                _tmpWarmUpEnabled,
                                _tmpCoolDownEnabled,
                                _tmpCategory,
                                _tmpDifficulty,
                                _tmpTargetAreas,
                                _tmpPreviewUrl,
                                _tmpWorkoutPreviewUrl,
                                _tmpChallengeId,
                                _tmpChallengePosition,
                                _tmpBackendName,
                                _tmpBackendEquipmentList
                            )
                            _result.add(_item)
                        }
                        // Empty when the date has no row that is both 'main' and not
                        // 'changed_workout'.
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.d()
                    }
                }
            }
        )
    }

    /**
     * Deletes the rows for the given date whose hash is 'changed_workout', using the statement
     * from __preparedStmtOfDeleteChangedToday, and returns Unit; no row is read.
     */
    override suspend fun getPage(date: Long) {
        CoroutinesRoom.c(
            this.__db,
            object : Callable<Unit> {
                override fun call(): Unit {
                    val _stmt: SupportSQLiteStatement?
                    _stmt = __preparedStmtOfDeleteChangedToday.acquire()
                    var _argIndex: Int = 1
                    // date fills slot 1, the only ? in the DELETE.
                    _stmt!!.bindLong(_argIndex, date)
                    try {
                        __db.c()

                        try {
                            _stmt.T()
                            __db.s()
                            return Unit
                        } finally {
                            __db.h()
                        }
                    } finally {
                        // Hands the statement back for the next caller, whether or not the delete
                        // threw.
                        __preparedStmtOfDeleteChangedToday.release(_stmt!!)
                    }
                }
            }
        )
    }

    /**
     * Deletes the rows for the given date whose hash is anything but 'changed_workout'. Calling
     * this and getPage with the same date leaves no row with a non-null hash for that date.
     */
    override suspend fun getById(date: Long) {
        CoroutinesRoom.c(
            this.__db,
            object : Callable<Unit> {
                override fun call(): Unit {
                    val _stmt: SupportSQLiteStatement?
                    _stmt = __preparedStmtOfDeleteNotChangedToday.acquire()
                    var _argIndex: Int = 1
                    // For example, date 20 removes each non-changed row whose date column is 20
                    // and leaves that day's 'changed_workout' rows in place.
                    _stmt!!.bindLong(_argIndex, date)
                    try {
                        __db.c()

                        try {
                            _stmt.T()
                            __db.s()
                            return Unit
                        } finally {
                            __db.h()
                        }
                    } finally {
                        __preparedStmtOfDeleteNotChangedToday.release(_stmt!!)
                    }
                }
            }
        )
    }
}
