/*
 * Moves from version 19 to 20 by inserting the STRENGTH_CIRCUIT id and key into workout_method,
 * then setting the stored equipment update time back to 0.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_core_android.data_store.set

class Migration19(private val migration: DatabaseMigration) : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val workoutMethod = WorkoutMethod.STRENGTH_CIRCUIT
        // VALUES without a column list matches the id and name columns in the order Migration17
        // created them.
        db.execSQL(
            "INSERT INTO workout_method " +
                "VALUES(${workoutMethod.id.toInt()}, '${workoutMethod.key}') ",
        )
        // This is the same lastTimeUpdateEquips reset as in Migration17.
        runBlocking {
            migration.prefsManager.lastTimeUpdateEquips.set(0L)
        }
    }
}
