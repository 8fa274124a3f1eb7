package com.elnotor.domain.progress_section

import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.domain.progress_section.models.MonthStatisticData
import com.elnotor.domain.progress_section.models.WorkoutDetails
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ProgressSectionRepository {
    suspend fun loadStreakInfo()
    suspend fun getStreakInfo(): StreakInfo
    /**
     * getUpdates, getDayStats and getWorkoutDetails return untyped values, so callers must cast
     * the results themselves.
     */
    fun getUpdates(): Flow<Any?>
    suspend fun syncProgress()
    suspend fun getDayStats(date: LocalDate): Any?
    suspend fun setSyncEnabled(enabled: Boolean)
    suspend fun refreshProgress()
    /**
     * May return null, so callers must handle a date with no workouts.
     */
    suspend fun getWorkoutsByDate(date: LocalDate): Serializable?
    suspend fun deleteLocalData()
    suspend fun updateSettings(sync: Boolean)
    suspend fun getWorkoutDetails(date: LocalDate): Any?
    suspend fun deleteWorkout(workoutId: Int)
    suspend fun getWeeklyRecaps(): List<WeeklyRecap>
    /**
     * Null clears the stored recap.
     */
    suspend fun saveWeeklyRecap(weeklyRecap: WeeklyRecap?)
    suspend fun getWeeklyRecap(): WeeklyRecap?
    /**
     * The months of the user's history from [localDate]'s month (null: the latest ones), keyed by
     * their month date as the API gives it.
     */
    suspend fun getProgressSectionStatistic(localDate: LocalDate?): Map<String, MonthStatisticData>
    suspend fun getWorkoutDetails(workoutId: Int): WorkoutDetails
    suspend fun setUserOpenedProgressSectionAfterHighlight(enabled: Boolean)
}
