package com.elnotor.data.features.progress_section.repository

import com.elnotor.data.core.mapper.toDomainException
import com.elnotor.data.features.progress_section.api.ProgressSectionApiService
import com.elnotor.data.features.progress_section.model.toMonthStatisticData
import com.elnotor.data.features.progress_section.model.toWorkoutDetails
import com.elnotor.data.features.progress_section.prefs.ProgressSectionPreferences
import com.elnotor.domain.progress_section.models.MonthStatisticData
import com.elnotor.domain.progress_section.models.WorkoutDetails
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.domain.progress_section.ProgressSectionRepository
import com.elnotor.serialization.AppJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class ProgressSectionRepositoryImpl(
    private val localStorage: ProgressSectionPreferences,
    private val apiService: ProgressSectionApiService
) : ProgressSectionRepository {

    /**
     * Only errors raised while getting the flow are converted here. Errors emitted later, during
     * collection, pass through unchanged.
     */
    override fun getUpdates(): Flow<Boolean> {
        try {
            return localStorage.userOpenedAfterHighlight.updates
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }

    /**
     * Returns the stored sync flag that updateSettings writes. It makes no network call.
     */
    override suspend fun refreshProgress(): Boolean = localStorage.syncEnabled.get()

    override suspend fun updateSettings(enabled: Boolean) {
        localStorage.syncEnabled.set(enabled)
    }

    override suspend fun setUserOpenedProgressSectionAfterHighlight(enabled: Boolean) {
        try {
            localStorage.userOpenedAfterHighlight.set(enabled)
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }

    override suspend fun getProgressSectionStatistic(localDate: LocalDate?): Map<String, MonthStatisticData> {
        try {
            // A null date becomes a null start date in the request. Otherwise it is sent as
            // "yyyy-MM-dd".
            val startDate = localDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            // associate keeps the last value for a repeated key. If two entries share a date
            // string, the later one replaces the earlier one.
            val list = apiService.getProgressSection(startDate).data.associate {
                it.date.toString() to it.toMonthStatisticData()
            }

            return list
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }

    override suspend fun getWorkoutsByDate(date: LocalDate?) {
        // Writes the value that getLastWeeklyRecapStartDate parses. A null date is stored as an
        // empty string, which reads back as null.
        localStorage.lastWeeklyRecapStartDate.set(date?.format(DateTimeFormatter.ofPattern("MMM d, yyyy")) ?: "")
    }

    override suspend fun getWorkoutDetails(workoutId: Int): WorkoutDetails {
        try {
            return apiService.getWorkoutDetails(workoutId).toWorkoutDetails()
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }

    override suspend fun getWeeklyRecapDialogShowedDate(): LocalDate? {
        val dateString = localStorage.weeklyRecapDialogShowedDate.get()
        return try {
            // An empty or malformed string throws a parse exception, which is caught so the method
            // returns null.
            LocalDate.parse(dateString, DateTimeFormatter.ofPattern("MMM d, yyyy"))
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getDayStats(date: LocalDate?) {
        // Writes the value that getWeeklyRecapDialogShowedDate reads. A null date is stored as an
        // empty string.
        localStorage.weeklyRecapDialogShowedDate.set(date?.format(DateTimeFormatter.ofPattern("MMM d, yyyy")) ?: "")
    }

    override suspend fun getWeeklyRecapFromApi(): WeeklyRecap {
        try {
            val data = apiService.getWeeklyRecap()
            // The five response fields are passed by position, so their order must match the
            // WeeklyRecap constructor.
            return WeeklyRecap(data.userStreak, data.userTotalSpentTime, data.userTotalExerciseCount, data.userTrainingDays, data.userTrainedAreas)
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }

    override suspend fun getLastWeeklyRecapStartDate(): LocalDate? {
        val dateString = localStorage.lastWeeklyRecapStartDate.get()
        return try {
            LocalDate.parse(dateString, DateTimeFormatter.ofPattern("MMM d, yyyy"))
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getWeeklyRecap(): WeeklyRecap? {
        // An empty string means no recap is stored
        val string = localStorage.weeklyRecap.get().ifEmpty { null }
        // Decodes with the same serializer that saveWeeklyRecap uses to encode.
        return string?.let { AppJson.decodeFromString(WeeklyRecap.serializer(), it) }
    }

    override suspend fun saveWeeklyRecap(weeklyRecap: WeeklyRecap?) {
        // A null recap is stored as an empty string, which getWeeklyRecap returns as null.
        localStorage.weeklyRecap.set(weeklyRecap?.let { AppJson.encodeToString(WeeklyRecap.serializer(), it) } ?: "")
    }

    override suspend fun clearLocalData() {
        try {
            // Failures from the preference store surface as domain exceptions, the same as for the
            // API calls.
            localStorage.clearAll()
        } catch (e: Throwable) {
            throw e.toDomainException()
        }
    }
}
