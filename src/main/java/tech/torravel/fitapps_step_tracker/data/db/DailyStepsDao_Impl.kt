/*
 * Maps DailyStepsEntity objects to and from rows of the daily_steps table through Room, with rows
 * keyed by a date that LocalDateToLongConverter turns into a Long. Each write method runs its
 * adapter or shared statement inside CoroutinesRoom.execute with an explicit begin,
 * mark-successful, end sequence, so an exception rolls the write back. Each read acquires a
 * RoomSQLiteQuery, binds the converted date, opens a cursor, maps columns by name into an entity,
 * and then closes the cursor. The observing read instead gives its callable to a Flow that reruns
 * the same bound query whenever daily_steps changes. The increment updates add deltas to stored
 * totals and return how many rows matched.
 */
package tech.torravel.fitapps_step_tracker.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.converter.LocalDateToLongConverter

/**
 * Implements DailyStepsDao against a PedometerDatabase; every adapter and statement below is
 * created once per instance and bound to that database.
 */
internal class DailyStepsDao_Impl(database: PedometerDatabase) : DailyStepsDao() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Used in both directions: dates become Longs when binding, and stored Longs become dates when
     * reading. Its toLong result is nullable, so every bind site has a null branch.
     */
    private val localDateConverter = LocalDateToLongConverter
    /**
     * Held as RoomDatabase so the transaction, query and flow helpers below can be called on it.
     */
    private val db: RoomDatabase = database

    /**
     * Uses INSERT OR IGNORE: when a row conflicts with an existing one under the table's
     * constraints, SQLite leaves the stored row untouched instead of failing, and Room reports -1
     * as the id for that entity.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<DailyStepsEntity>(database) {
        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `daily_steps` (`steps_date`,`steps`,`calories`,`distance`,`time`,`step_goal`) VALUES (?,?,?,?,?,?)"
        }

        // Binds by 1-based position matching the column list in createQuery, and a null converted
        // date binds SQL NULL into steps_date. Ints are widened to Long because the statement only
        // has Long and Double binders for numbers.
        override fun bind(statement: SupportSQLiteStatement, value: DailyStepsEntity) {
            val dateConverter = localDateConverter.toLong(value.stepsDate)
            if (dateConverter != null) {
                statement.bindLong(1, dateConverter)
            } else {
                statement.bindNull(1)
            }

            statement.bindLong(2, value.steps.toLong())
            statement.bindDouble(3, value.calories)
            statement.bindDouble(4, value.distance)
            statement.bindLong(5, value.time)
            statement.bindLong(6, value.stepGoal.toLong())
        }
    }

    /**
     * Rewrites every column of the row whose steps_date equals the entity's date. UPDATE OR ABORT
     * makes a constraint violation throw, and the calling transaction is then never marked
     * successful, so it rolls back.
     */
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<DailyStepsEntity>(database) {
        override fun createQuery(): String {
            return "UPDATE OR ABORT `daily_steps` SET `steps_date` = ?,`steps` = ?,`calories` = ?,`distance` = ?,`time` = ?,`step_goal` = ? WHERE `steps_date` = ?"
        }

        // Positions 1 to 6 take the new values and position 7 is the WHERE key. Both come from the
        // same stepsDate, so this update can change a row's values but never moves it to another
        // date.
        override fun bind(statement: SupportSQLiteStatement, value: DailyStepsEntity) {

            val dateConverter = localDateConverter.toLong(value.stepsDate)
            if (dateConverter != null) {
                statement.bindLong(1, dateConverter)
            } else {
                statement.bindNull(1)
            }

            statement.bindLong(2, value.steps.toLong())
            statement.bindDouble(3, value.calories)
            statement.bindDouble(4, value.distance)
            statement.bindLong(5, value.time)
            statement.bindLong(6, value.stepGoal.toLong())

            // A null date binds NULL here, and steps_date = NULL is never true in SQL, so the
            // update matches no rows.
            val dateForWhereConverter = localDateConverter.toLong(value.stepsDate)
            if (dateForWhereConverter != null) {
                statement.bindLong(7, dateForWhereConverter)
            } else {
                statement.bindNull(7)
            }
        }
    }

    /**
     * Adds to the stored values instead of overwriting them. For example, a row with calories
     * 120.5 and time 3000 updated with 10.0 and 60 becomes 130.5 and 3060. SharedSQLiteStatement
     * compiles the SQL once and hands the statement out through acquire and release.
     */
    private val updateTimeAndCaloriesStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String {
            return "UPDATE daily_steps SET calories = calories + ?, time = time + ? WHERE steps_date=?"
        }
    }

    /**
     * Overwrites the goal for one date, while other columns and other dates keep their values.
     */
    private val updateStepGoalStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String {
            return "UPDATE daily_steps SET step_goal = ? WHERE steps_date=?"
        }
    }

    /**
     * Works by increment like the calories statement. A row with 4000 steps and distance 2.8,
     * given 250 and 0.2, ends with 4250 steps and a distance of about 3.0 in floating point.
     */
    private val updateStepsAndDistanceStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String {
            return "UPDATE daily_steps SET steps = steps + ?, distance = distance + ? WHERE steps_date=?"
        }
    }

    /**
     * Has no WHERE clause, so it removes every row while the table and its schema stay.
     */
    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String {
            return "DELETE FROM daily_steps"
        }
    }

    /**
     * Binds exactly like insertionAdapter but uses INSERT OR REPLACE: on a conflict SQLite deletes
     * the existing row and inserts this one, so all six columns end up taken from the entity.
     */
    private val __upsertAdapterOfDailyStepsEntity =
        object : EntityInsertionAdapter<DailyStepsEntity>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `daily_steps` (`steps_date`,`steps`,`calories`,`distance`,`time`,`step_goal`) VALUES (?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: DailyStepsEntity) {
                val dateConverter = localDateConverter.toLong(entity.stepsDate)
                if (dateConverter != null) {
                    statement.bindLong(1, dateConverter)
                } else {
                    statement.bindNull(1)
                }

                statement.bindLong(2, entity.steps.toLong())
                statement.bindDouble(3, entity.calories)
                statement.bindDouble(4, entity.distance)
                statement.bindLong(5, entity.time)
                statement.bindLong(6, entity.stepGoal.toLong())
            }
        }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row. setTransactionSuccessful runs
     * only after the insert returns, so an exception leaves the transaction unmarked and
     * endTransaction rolls it back.
     */
    override suspend fun insert(entity: DailyStepsEntity): Long {
        return CoroutinesRoom.execute(db, true, Callable<Long> {
            db.beginTransaction()
            try {
                val insertResult = insertionAdapter.insertAndReturnId(entity)
                db.setTransactionSuccessful()
                return@Callable insertResult
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Ids come back in the order of entities, with -1 for each skipped one. All inserts share one
     * transaction, so a throw partway through also undoes the inserts already made.
     */
    override suspend fun insertAll(entities: List<DailyStepsEntity>): List<Long> {
        return CoroutinesRoom.execute(db, true, Callable<List<Long>> {
            db.beginTransaction()
            try {
                val insertResult = insertionAdapter.insertAndReturnIdsList(entities)
                db.setTransactionSuccessful()
                return@Callable insertResult
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * The affected-row count from handle is dropped, so updating a date with no stored row
     * finishes silently and creates nothing.
     */
    override suspend fun update(entity: DailyStepsEntity) {
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            db.beginTransaction()
            try {
                updateAdapter.handle(entity)
                db.setTransactionSuccessful()
                return@Callable
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * handleMultiple runs the bound update once per entity inside the single transaction. If any
     * one of them aborts, none of the earlier updates in the list are kept.
     */
    override suspend fun updateAll(entities: ArrayList<DailyStepsEntity>) {
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            db.beginTransaction()
            try {
                updateAdapter.handleMultiple(entities)
                db.setTransactionSuccessful()
                return@Callable
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * The query is acquired and bound once, outside the callable, because the Flow reruns the same
     * callable on every change to the listed table. The false argument means these reads are not
     * wrapped in a transaction.
     */
    override fun observeStepsByDate(date: LocalDate): Flow<DailyStepsEntity?> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM daily_steps WHERE steps_date=?",
            1
        )

        val dateConverter = localDateConverter.toLong(date)
        if (dateConverter != null) {
            query.bindLong(1, dateConverter)
        } else {
            query.bindNull(1)
        }

        // Emits the current row first and again after each invalidation of daily_steps. A write to
        // any date, not only this one, triggers a new query.
        return CoroutinesRoom.createFlow(
            db,
            false,
            arrayOf("daily_steps"),
            object : Callable<DailyStepsEntity?> {
                override fun call(): DailyStepsEntity? {
                    // Opened for each emission and closed in finally, so each rerun reads through
                    // a fresh cursor.
                    val cursor: Cursor = androidx.room.util.query(db, query, false)
                    try {
                        // Indices are looked up by name, so the column order of SELECT * does not
                        // matter. A missing column throws IllegalArgumentException.
                        val stepsDateIndex = getColumnIndexOrThrow(cursor, "steps_date")
                        val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
                        val caloriesIndex = getColumnIndexOrThrow(cursor, "calories")
                        val distanceIndex = getColumnIndexOrThrow(cursor, "distance")
                        val timeIndex = getColumnIndexOrThrow(cursor, "time")
                        val stepGoalIndex = getColumnIndexOrThrow(cursor, "step_goal")
                        var result: DailyStepsEntity? = null
                        // With no matching row, result stays null and the Flow emits null. Only
                        // the first row is read, even if several match.
                        if (cursor.moveToFirst()) {
                            val stepsDate: Long? =
                                if (cursor.isNull(stepsDateIndex)) null else cursor.getLong(stepsDateIndex)
                            // A NULL steps_date, or a value the converter maps to null, makes
                            // checkNotNull throw IllegalStateException instead of building an
                            // entity without a date.
                            result = DailyStepsEntity(
                                checkNotNull(localDateConverter.toLocalDate(stepsDate)),
                                cursor.getInt(stepsIndex),
                                cursor.getDouble(caloriesIndex),
                                cursor.getDouble(distanceIndex),
                                cursor.getLong(timeIndex),
                                cursor.getInt(stepGoalIndex)
                            )
                        }
                        return result
                    } finally {
                        cursor.close()
                    }
                }

                // The query is reused on every emission, so it is released only when this callable is collected
                fun finalize() {
                    query.release()
                }
            }
        )
    }

    /**
     * Makes a one-shot read with the same query as observeStepsByDate, releasing the query in
     * finally right after its single run.
     */
    override suspend fun getStepsByDate(date: LocalDate): DailyStepsEntity? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM daily_steps WHERE steps_date=?",
            1
        )

        val dateConverter = localDateConverter.toLong(date)
        if (dateConverter != null) {
            query.bindLong(1, dateConverter)
        } else {
            query.bindNull(1)
        }

        // Given to execute, which cancels the signal when the calling coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            db,
            false,
            cancellationSignal,
            Callable<DailyStepsEntity?> {
                val cursor: Cursor = androidx.room.util.query(db, query, false)
                try {
                    val stepsDateIndex = getColumnIndexOrThrow(cursor, "steps_date")
                    val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
                    val caloriesIndex = getColumnIndexOrThrow(cursor, "calories")
                    val distanceIndex = getColumnIndexOrThrow(cursor, "distance")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    val stepGoalIndex = getColumnIndexOrThrow(cursor, "step_goal")
                    var result: DailyStepsEntity? = null
                    // When no row has this date, the method returns null.
                    if (cursor.moveToFirst()) {
                        val stepsDate: Long? =
                            if (cursor.isNull(stepsDateIndex)) null else cursor.getLong(stepsDateIndex)
                        result = DailyStepsEntity(
                            checkNotNull(localDateConverter.toLocalDate(stepsDate)),
                            cursor.getInt(stepsIndex),
                            cursor.getDouble(caloriesIndex),
                            cursor.getDouble(distanceIndex),
                            cursor.getLong(timeIndex),
                            cursor.getInt(stepGoalIndex)
                        )
                    }
                    return@Callable result
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        )
    }

    /**
     * Orders by the stored Long of steps_date, so the row returned is the one with the largest
     * converted value. An empty table gives null.
     */
    override suspend fun getLatestStepsData(): DailyStepsEntity? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM daily_steps ORDER BY steps_date DESC LIMIT 1",
            0
        )
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            db,
            false,
            cancellationSignal,
            Callable<DailyStepsEntity?> {
                val cursor: Cursor = androidx.room.util.query(db, query, false)
                try {
                    val stepsDateIndex = getColumnIndexOrThrow(cursor, "steps_date")
                    val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
                    val caloriesIndex = getColumnIndexOrThrow(cursor, "calories")
                    val distanceIndex = getColumnIndexOrThrow(cursor, "distance")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    val stepGoalIndex = getColumnIndexOrThrow(cursor, "step_goal")
                    var result: DailyStepsEntity? = null
                    if (cursor.moveToFirst()) {
                        val stepsDate: Long? =
                            if (cursor.isNull(stepsDateIndex)) null else cursor.getLong(stepsDateIndex)
                        result = DailyStepsEntity(
                            checkNotNull(localDateConverter.toLocalDate(stepsDate)),
                            cursor.getInt(stepsIndex),
                            cursor.getDouble(caloriesIndex),
                            cursor.getDouble(distanceIndex),
                            cursor.getLong(timeIndex),
                            cursor.getInt(stepGoalIndex)
                        )
                    }
                    return@Callable result
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        )
    }

    /**
     * Works like getLatestStepsData but in ascending order, so it returns the row with the
     * smallest stored date value, or null when the table is empty.
     */
    override suspend fun getOldestStepsData(): DailyStepsEntity? {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM daily_steps ORDER BY steps_date ASC LIMIT 1",
            0
        )
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            db,
            false,
            cancellationSignal,
            Callable<DailyStepsEntity?> {
                val cursor: Cursor = androidx.room.util.query(db, query, false)
                try {
                    val stepsDateIndex = getColumnIndexOrThrow(cursor, "steps_date")
                    val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
                    val caloriesIndex = getColumnIndexOrThrow(cursor, "calories")
                    val distanceIndex = getColumnIndexOrThrow(cursor, "distance")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    val stepGoalIndex = getColumnIndexOrThrow(cursor, "step_goal")
                    var result: DailyStepsEntity? = null
                    if (cursor.moveToFirst()) {
                        val stepsDate: Long? =
                            if (cursor.isNull(stepsDateIndex)) null else cursor.getLong(stepsDateIndex)
                        result = DailyStepsEntity(
                            checkNotNull(localDateConverter.toLocalDate(stepsDate)),
                            cursor.getInt(stepsIndex),
                            cursor.getDouble(caloriesIndex),
                            cursor.getDouble(distanceIndex),
                            cursor.getLong(timeIndex),
                            cursor.getInt(stepGoalIndex)
                        )
                    }
                    return@Callable result
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        )
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has that date; in that case
     * nothing is added or created. Negative deltas subtract, since the SQL just adds the bound
     * values.
     */
    override suspend fun updateTimeAndCalories(
        date: LocalDate,
        calories: Double,
        time: Long
    ): Int {
        return CoroutinesRoom.execute(db, true, Callable<Int> {
            // Binding happens before beginTransaction, and positions must match the SQL: calories
            // at 1, time at 2, date at 3.
            val stmt = updateTimeAndCaloriesStatement.acquire()
            stmt.bindDouble(1, calories)
            stmt.bindLong(2, time)

            val dateConverter = localDateConverter.toLong(date)
            if (dateConverter != null) {
                stmt.bindLong(3, dateConverter)
            } else {
                stmt.bindNull(3)
            }

            db.beginTransaction()
            try {
                val _result = stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                return@Callable _result
            } finally {
                db.endTransaction()
                // The statement goes back to the shared holder only after the transaction ends,
                // whether or not the update threw.
                updateTimeAndCaloriesStatement.release(stmt)
            }
        })
    }

    /**
     * Follows the same steps as updateTimeAndCalories, with steps at position 1, widened to Long,
     * and distance at position 2. It returns 0 when the date has no row.
     */
    override suspend fun updateStepsAndDistance(
        date: LocalDate,
        steps: Int,
        distance: Double
    ): Int {
        return CoroutinesRoom.execute(db, true, Callable<Int> {
            val stmt = updateStepsAndDistanceStatement.acquire()
            stmt.bindLong(1, steps.toLong())
            stmt.bindDouble(2, distance)

            val dateConverter = localDateConverter.toLong(date)
            if (dateConverter != null) {
                stmt.bindLong(3, dateConverter)
            } else {
                stmt.bindNull(3)
            }

            db.beginTransaction()
            try {
                val _result = stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                return@Callable _result
            } finally {
                db.endTransaction()
                updateStepsAndDistanceStatement.release(stmt)
            }
        })
    }

    /**
     * Overwrites the goal instead of adding to it, and returns the matched row count, which is 0
     * when the date has no row.
     */
    override suspend fun updateStepGoal(date: LocalDate, stepGoal: Int): Int {
        return CoroutinesRoom.execute(db, true, Callable<Int> {
            val stmt = updateStepGoalStatement.acquire()
            stmt.bindLong(1, stepGoal.toLong())

            val dateConverter = localDateConverter.toLong(date)
            if (dateConverter != null) {
                stmt.bindLong(2, dateConverter)
            } else {
                stmt.bindNull(2)
            }

            db.beginTransaction()
            try {
                val _result = stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                return@Callable _result
            } finally {
                db.endTransaction()
                updateStepGoalStatement.release(stmt)
            }
        })
    }

    /**
     * Every row, in table order. The query is released in finally once the single run ends.
     */
    override suspend fun getAll(): List<DailyStepsEntity> {
        // Takes no bind arguments, so the argument count is 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM daily_steps", 0)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            db,
            false,
            cancellationSignal,
            Callable<List<DailyStepsEntity>> {
                val cursor: Cursor = androidx.room.util.query(db, query, false)
                try {
                    val stepsDateIndex = getColumnIndexOrThrow(cursor, "steps_date")
                    val stepsIndex = getColumnIndexOrThrow(cursor, "steps")
                    val caloriesIndex = getColumnIndexOrThrow(cursor, "calories")
                    val distanceIndex = getColumnIndexOrThrow(cursor, "distance")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    val stepGoalIndex = getColumnIndexOrThrow(cursor, "step_goal")
                    // The list is presized from the cursor's row count. moveToNext starts before
                    // the first row, so every row is visited and an empty table gives an empty
                    // list.
                    val result = ArrayList<DailyStepsEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val stepsDate: Long? =
                            if (cursor.isNull(stepsDateIndex)) null else cursor.getLong(stepsDateIndex)
                        // Each row is mapped as in the single-row reads, and one bad steps_date
                        // throws and discards the whole list.
                        result.add(
                            DailyStepsEntity(
                                checkNotNull(localDateConverter.toLocalDate(stepsDate)) {
                                    "Expected NON-NULL 'java.time.LocalDate', but it was NULL."
                                },
                                cursor.getInt(stepsIndex),
                                cursor.getDouble(caloriesIndex),
                                cursor.getDouble(distanceIndex),
                                cursor.getLong(timeIndex),
                                cursor.getInt(stepGoalIndex)
                            )
                        )
                    }
                    return@Callable result
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        )
    }

    /**
     * Returns nothing, and the number of rows removed is not reported.
     */
    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable<Unit> {
            // Acquired before the transaction and released in finally after endTransaction, so the
            // shared statement is returned even if the delete throws.
            val stmt = deleteAllStatement.acquire()
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                deleteAllStatement.release(stmt)
            }
        })
    }
}
