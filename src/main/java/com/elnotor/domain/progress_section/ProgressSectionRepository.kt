package com.elnotor.domain.progress_section

import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.domain.progress_section.models.MonthStatisticData
import com.elnotor.domain.progress_section.models.WorkoutDetails
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface ProgressSectionRepository {
    /**
     * The date the weekly recap dialog was last shown for (the start of that recap period).
     */
    suspend fun loadStreakInfo(): LocalDate? = getWeeklyRecapDialogShowedDate()

    /**
     * The start date of the last weekly recap that was fetched and saved.
     */
    suspend fun getStreakInfo(): LocalDate? = getLastWeeklyRecapStartDate()
    /**
     * Emits whether the user opened the progress section after its highlight.
     */
    fun getUpdates(): Flow<Boolean>

    /**
     * The saved weekly recap, or null when none is stored.
     */
    suspend fun syncProgress(): WeeklyRecap? = getWeeklyRecap()

    /**
     * Stores [date] as the date the weekly recap dialog was shown for.
     */
    suspend fun getDayStats(date: LocalDate?)
    suspend fun setSyncEnabled(enabled: Boolean) = updateSettings(enabled)

    /**
     * Reads the flag that updateSettings writes.
     */
    suspend fun refreshProgress(): Boolean
    /**
     * Stores [date] as the start date of the last fetched weekly recap.
     */
    suspend fun getWorkoutsByDate(date: LocalDate?)
    suspend fun deleteLocalData() = clearLocalData()
    suspend fun updateSettings(enabled: Boolean)
    /**
     * The current weekly recap from the API; throws a domain exception on failure (404: none).
     */
    suspend fun getWeeklyRecaps(): WeeklyRecap = getWeeklyRecapFromApi()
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

    suspend fun getWeeklyRecapDialogShowedDate(): LocalDate?
    suspend fun getWeeklyRecapFromApi(): WeeklyRecap
    suspend fun getLastWeeklyRecapStartDate(): LocalDate?
    suspend fun clearLocalData()

    suspend fun saveWeeklyRecapShowed(date: LocalDate) = getDayStats(date)

    /**
     * The weekly recap tutorial flag, the one refreshProgress reads and updateSettings writes.
     */
    suspend fun isWeeklyRecapTutorialShown(): Boolean = refreshProgress()
}
