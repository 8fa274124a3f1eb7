/*
 * Declares the Room database at schema version 1, holding only daily_steps and exposing its DAO
 * through dailyStepsDao.
 */
package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters
@Database(
    entities = [
        DailyStepsEntity::class,
    ],
    version = 1,
    exportSchema = true,
)
abstract class PedometerDatabase : RoomDatabase() {
    abstract fun dailyStepsDao(): DailyStepsDao

    companion object
}
