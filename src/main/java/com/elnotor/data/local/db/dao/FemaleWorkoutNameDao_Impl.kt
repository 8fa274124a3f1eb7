/*
 * Implements Room data access for the female_workout_name table, whose rows pair a workout id with
 * a name id. Each suspend write method wraps its work in a private Callable and hands it, with the
 * database, to CoroutinesRoom.c. The Callables share one insert adapter and one update adapter,
 * and call methods on __db before and after using them. Each read method builds a RoomSQLiteQuery,
 * runs it inside a Callable through CoroutinesRoom.b with a fresh CancellationSignal, maps the
 * cursor, and closes the cursor and statement in a finally block.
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
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.FemaleWorkoutNameEntity
import java.util.concurrent.Callable

class FemaleWorkoutNameDao_Impl(
    database: PersistenceDatabase
) : FemaleWorkoutNameDao() {
    /**
     * Single database handle used by both adapters, both read methods and every Callable below.
     */
    val __db: RoomDatabase = database

    /**
     * Used for both single and bulk inserts: the SQL is INSERT OR IGNORE, so a row that hits a
     * conflict with an existing row is skipped rather than replacing it; d supplies workoutId then
     * nameId as Long with indices 1 and 2, matching the column list order.
     */
    val insertAdapter = object : EntityInsertionAdapter<FemaleWorkoutNameEntity>(__db) {
        override fun b() = "INSERT OR IGNORE INTO `female_workout_name` (`workout_id`,`name_id`) VALUES (?,?)"
        override fun d(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
            statement.o0(1, entity.workoutId.toLong())
            statement.o0(2, entity.nameId.toLong())
        }
    }

    init {
        // The replacing adapter is built but never kept or used.
        object : EntityInsertionAdapter<FemaleWorkoutNameEntity>(__db) {
            override fun b() = "INSERT OR REPLACE INTO `female_workout_name` (`workout_id`,`name_id`) VALUES (?,?)"
            override fun d(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
                statement.o0(1, entity.workoutId.toLong())
                statement.o0(2, entity.nameId.toLong())
            }
        }
    }

    /**
     * Sets both columns from the entity and uses workoutId again as index 3 for the WHERE match,
     * so the row is found by workout_id and in effect only name_id changes; e.g. entity (5, 9)
     * rewrites the workout 5 row to name 9, and under OR ABORT a constraint conflict aborts the
     * statement.
     */
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<FemaleWorkoutNameEntity>(__db) {
        override fun b() = "UPDATE OR ABORT `female_workout_name` SET `workout_id` = ?,`name_id` = ? WHERE `workout_id` = ?"
        override fun d(statement: SupportSQLiteStatement, entity: FemaleWorkoutNameEntity) {
            statement.o0(1, entity.workoutId.toLong())
            statement.o0(2, entity.nameId.toLong())
            statement.o0(3, entity.workoutId.toLong())
        }
    }

    override suspend fun insert(entity: FemaleWorkoutNameEntity): Long {
        return CoroutinesRoom.c(__db, InsertCallable(entity))
    }

    override suspend fun insertAll(entities: List<FemaleWorkoutNameEntity>): List<Long> {
        return CoroutinesRoom.c(__db, InsertAllCallable(entities))
    }

    override suspend fun update(entity: FemaleWorkoutNameEntity) {
        return CoroutinesRoom.c(__db, UpdateCallable(entity))
    }

    override suspend fun updateAll(entities: ArrayList<FemaleWorkoutNameEntity>) {
        return CoroutinesRoom.c(__db, UpdateAllCallable(entities))
    }

    override suspend fun getByWorkoutId(workoutId: Int): FemaleWorkoutNameEntity? {
        val sql = "SELECT * FROM female_workout_name WHERE workout_id = ?"
        // The first argument matches the one placeholder in the SQL.
        val statement = RoomSQLiteQuery.c(1, sql)
        statement.o0(1, workoutId.toLong())

        // A new signal is created for each call, so no cancellation state carries over between
        // lookups.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.b(__db, cancellationSignal, Callable<FemaleWorkoutNameEntity?> {
            val cursor = query(__db, statement, false)
            try {
                val workoutIdColumnIndex = getColumnIndexOrThrow(cursor, "workout_id")
                val nameIdColumnIndex = getColumnIndexOrThrow(cursor, "name_id")
                // Only the first row is read, so a duplicate workout_id would be ignored; with no
                // row, for example an unknown workoutId 5, the result is null.
                if (cursor.moveToFirst()) {
                    val workoutIdValue = cursor.getInt(workoutIdColumnIndex)
                    val nameIdValue = cursor.getInt(nameIdColumnIndex)
                    FemaleWorkoutNameEntity(workoutIdValue, nameIdValue)
                } else {
                    null
                }
            } finally {
                // Runs whether mapping succeeded or threw, so the cursor is closed and d is called
                // on the statement on every path.
                cursor.close()
                statement.d()
            }
        })
    }

    override suspend fun getCount(): Int {
        val sql = "SELECT COUNT(*) FROM female_workout_name"
        val statement = RoomSQLiteQuery.c(0, sql)

        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.b(__db, cancellationSignal, Callable<Int> {
            val cursor = query(__db, statement, false)
            try {
                // COUNT(*) gives one row, so the fallback to NONE, which is 0, is only reached if
                // the cursor comes back empty; an empty table already yields 0 from the count
                // itself.
                if (cursor.moveToFirst()) {
                    cursor.getInt(0)
                } else {
                    NONE
                }
            } finally {
                cursor.close()
                statement.d()
            }
        })
    }

    /**
     * Returns the Long that insertAdapter.f yields; __db.s is reached only if f does not throw,
     * while __db.h in finally runs on every path.
     */
    private inner class InsertCallable(
        private val entity: FemaleWorkoutNameEntity
    ) : Callable<Long> {
        override fun call(): Long {
            __db.c()
            // Declared before the try so it can be assigned inside it and returned after the
            // finally block.
            val id: Long
            try {
                id = insertAdapter.f(entity)
                __db.s()
            } finally {
                __db.h()
            }
            return id
        }
    }

    /**
     * Bulk form of InsertCallable, returning the list of Longs from insertAdapter.g, with the same
     * ordering of calls around it.
     */
    private inner class InsertAllCallable(
        private val entities: List<FemaleWorkoutNameEntity>
    ) : Callable<List<Long>> {
        override fun call(): List<Long> {
            __db.c()
            val ids: List<Long>
            try {
                ids = insertAdapter.g(entities)
                __db.s()
            } finally {
                __db.n()
            }
            return ids
        }
    }

    /**
     * Applies the update adapter to one entity inside the same before, success and finally
     * sequence of calls on __db.
     */
    private inner class UpdateCallable(
        private val entity: FemaleWorkoutNameEntity
    ) : Callable<Unit> {
        override fun call() {
            __db.c()
            try {
                updateAdapter.e(entity)
                __db.s()
            } finally {
                __db.n()
            }
        }
    }

    /**
     * Applies the update adapter to the whole list in one Callable, so all entries share a single
     * c, s and n sequence on __db.
     */
    private inner class UpdateAllCallable(
        private val entities: List<FemaleWorkoutNameEntity>
    ) : Callable<Unit> {
        override fun call() {
            __db.c()
            try {
                updateAdapter.f(entities)
                __db.s()
            } finally {
                __db.n()
            }
        }
    }

    companion object {
        /**
         * Returned by getCount when the count query yields no row.
         */
        private const val NONE = 0
    }
}
