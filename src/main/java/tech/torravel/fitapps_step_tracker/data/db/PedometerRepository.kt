/*
 * Keeps one daily-steps row per date, creating it on first access with the step goal carried over
 * from the latest stored row, or the module default when none exists. The read methods call
 * checkTodayStepData first, so a row always exists before it is queried or observed. The increase
 * methods try the DAO update and insert a fresh row when no row matched. The class can also clear
 * every table and fill in random history before the oldest stored date.
 */
package tech.torravel.fitapps_step_tracker.data.db

import java.time.LocalDate
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_step_tracker.PedometerModule

public class PedometerRepository(
    public val database: PedometerDatabase,
) {
    /**
     * When the date has no row, this inserts one holding only the date and the current goal, so
     * every other field takes the entity's defaults.
     */
    public suspend fun checkTodayStepData(date: LocalDate) {
        val existingStepData = database.dailyStepsDao().getStepsByDate(date)
        if (existingStepData == null) {
            val latestStepGoal = getLatestStepGoal()
            database.dailyStepsDao().insert(DailyStepsEntity(
                stepsDate = date,
                stepGoal = latestStepGoal
            )
            )
        }
    }

    public suspend fun getDailySteps(date: LocalDate): DailyStepsEntity? {
        checkTodayStepData(date)
        return database.dailyStepsDao().getStepsByDate(date)
    }

    public suspend fun getDailyStepsFlow(date: LocalDate): Flow<DailyStepsEntity?> {
        checkTodayStepData(date)
        return database.dailyStepsDao().observeStepsByDate(date)
    }

    public suspend fun getLatestStepGoal(): Int {
        val latestData = database.dailyStepsDao().getLatestStepsData()
        // A null result means the table is empty, so the goal comes from
        // PedometerModule.defaultStepGoal.
        return latestData?.stepGoal ?: PedometerModule.defaultStepGoal
    }

    public suspend fun increaseCaloriesAndTime(
        date: LocalDate,
        calories: Double,
        time: Long,
    ): Boolean {
        var isStepDataUpdated: Boolean
        // The DAO returns the number of rows it changed, so zero means the date has no row yet.
        database.dailyStepsDao().updateTimeAndCalories(date, calories, time).let {
            isStepDataUpdated = it != 0
        }
        // The new row starts from this call's values, and the method returns false so the caller
        // can tell an insert from an update.
        if (!isStepDataUpdated) {
            val latestStepGoal = getLatestStepGoal()
            database.dailyStepsDao().insert(DailyStepsEntity(
                stepsDate = date,
                calories = calories,
                time = time,
                stepGoal = latestStepGoal
            )
            )
        }
        return isStepDataUpdated
    }

    public suspend fun increaseStepsAndDistance(
        date: LocalDate,
        steps: Int,
        distance: Double,
    ): Boolean {
        var isStepDataUpdated: Boolean
        database.dailyStepsDao().updateStepsAndDistance(date, steps, distance).let {
            isStepDataUpdated = it != 0
        }
        if (!isStepDataUpdated) {
            val latestStepGoal = getLatestStepGoal()
            database.dailyStepsDao().insert(DailyStepsEntity(
                stepsDate = date,
                steps = steps,
                distance = distance,
                stepGoal = latestStepGoal
            )
            )
        }
        return isStepDataUpdated
    }

    public suspend fun clearAll() {
        // The clear runs on the IO dispatcher, which keeps this blocking work off the caller's
        // thread.
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }
    }

    public suspend fun generateStepTrackerHistoryData(numDays: Int) {
        val dailyStepsDao = database.dailyStepsDao()
        // History goes backward from the oldest date, or from today when the table is empty. For
        // oldest date D and numDays 3, the rows are D-1, D-2 and D-3, and a numDays below 1
        // inserts an empty list.
        val oldestDate = dailyStepsDao.getOldestStepsData()?.stepsDate ?: LocalDate.now()
        val stepsList = mutableListOf<DailyStepsEntity>()
        for (day in 1..numDays) {
            // The goal is a multiple of 1000 from 1000 to 15000. For example, 8000 steps gives
            // 80.0 calories, 4800.0 distance and a time of 8000.
            val newStepGoal = Random.nextInt(1..15) * 1000
            val newSteps = Random.nextInt(0..15_000)
            val calories = newSteps * 0.01
            val distance = newSteps * 0.6
            val time = newSteps.toLong()

            stepsList.add(DailyStepsEntity(
                stepsDate = oldestDate.minusDays(day.toLong()),
                steps = newSteps,
                calories = calories,
                distance = distance,
                time = time,
                stepGoal = newStepGoal,
            )
            )
        }
        dailyStepsDao.insertAll(stepsList)
    }
}
