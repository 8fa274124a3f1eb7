package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class DailyStepsDao : BaseDao<DailyStepsEntity>() {

    /**
     * steps_date is the primary key, so at most one row matches. Null means no row exists for that
     * date.
     */
    @Transaction
    @Query("SELECT * FROM daily_steps WHERE steps_date = :date")
    abstract suspend fun getStepsByDate(date: LocalDate): DailyStepsEntity?

    @Transaction
    @Query("SELECT * FROM daily_steps WHERE steps_date = :date")
    abstract fun observeStepsByDate(date: LocalDate): Flow<DailyStepsEntity?>

    @Transaction
    @Query("SELECT * FROM daily_steps")
    abstract suspend fun getAll(): List<DailyStepsEntity>

    @Query("DELETE FROM daily_steps")
    abstract suspend fun deleteAll()

    /** The row with the newest steps_date, or null for an empty table. */
    @Query("SELECT * FROM daily_steps ORDER BY steps_date DESC LIMIT 1")
    abstract suspend fun getLatestStepsData(): DailyStepsEntity?

    /** The row with the oldest steps_date, or null for an empty table. */
    @Query("SELECT * FROM daily_steps ORDER BY steps_date ASC LIMIT 1")
    abstract suspend fun getOldestStepsData(): DailyStepsEntity?

    /**
     * These UPDATE queries do nothing when no row exists for the date, so the day's row must be
     * inserted first. Each returns the number of rows it changed.
     */
    @Query("UPDATE daily_steps SET calories = :calories, time = :time  WHERE steps_date = :date")
    abstract suspend fun updateTimeAndCalories(
        date: LocalDate,
        calories: Double,
        time: Long
    ): Int

    @Query("UPDATE daily_steps SET steps = :steps, distance = :distance WHERE steps_date = :date")
    abstract suspend fun updateStepsAndDistance(
        date: LocalDate,
        steps: Int,
        distance: Double
    ): Int

    @Query("UPDATE daily_steps SET step_goal = :stepGoal WHERE steps_date = :date")
    abstract suspend fun updateStepGoal(date: LocalDate, stepGoal: Int): Int
}
