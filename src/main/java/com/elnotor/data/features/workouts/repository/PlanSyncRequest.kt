/*
 * Keeps one day's workout plan in step between the remote workouts API and the local database,
 * fetching it by date and storing it under that day's epoch-day number. The overrides fill the
 * hooks of BaseSyncRequest: needsUpdate decides from stored timestamps, getRemoteData fetches,
 * saveToDatabase replaces the day's rows, and getLocalData reads them back. Plan rows and
 * completed rows are kept in separate tables, and a per-day last-sync row ties the two to the
 * staleness check.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.data.core.model.BaseSyncRequest
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.converter.LocalDateTimeConverter
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.data.db.model.DayWorkoutsData
import com.elnotor.data.network.ApiService as WorkoutsApiService
import com.elnotor.data.network.response.DayWorkoutsResponse
import com.elnotor.data.network.response.WorkoutRecommendationApiModel
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Each instance is bound to a single assignDate, and every query and write in this class keys on
 * that date's toEpochDay() value.
 */
class PlanSyncRequest(
    assignDate: LocalDate,
    database: PersistenceDatabase,
    apiService: WorkoutsApiService,
    private val prefsManager: PrefsManager
) : BaseSyncRequest<DayWorkoutsData, DayWorkoutsResponse, WorkoutsApiService>(database, apiService) {

    private val date = assignDate

    /**
     * The day is sent as LocalDate.toString(), the ISO yyyy-MM-dd form.
     */
    override suspend fun getRemoteData(): DayWorkoutsResponse {
        return payload.getDayWorkouts(
            date.toString()
        )
    }

    override suspend fun getLocalData(): DayWorkoutsData {
        // Days before today return no plan workouts, only completed ones, matching saveToDB, which
        // inserts plan rows only for today or later.
        val today = LocalDate.now()
        val workouts =
            if (date.isBefore(today)) {
                emptyList()
            } else {
                database.workoutRecommendationDao()
                    .getAllRecommendations(date.toEpochDay())
            }
        val completedWorkouts =
            database.completedWorkoutRecommendationDao()
                .getByWorkoutId(date.toEpochDay())
        return DayWorkoutsData(
            planWorkouts = workouts,
            completedWorkouts = completedWorkouts
        )
    }

    override suspend fun saveToDatabase(response: DayWorkoutsResponse?, data: DayWorkoutsData?) {
        // A null response returns before saveToDB, so the day's stored rows and its sync time stay
        // as they were.
        saveToDB(response = response ?: return)
    }

    override suspend fun needsUpdate(data: DayWorkoutsData?): Boolean {
        // The passed data is ignored; the decision rests only on the stored sync time and the
        // reset time in preferences.
        return shouldSync()
    }

    private suspend fun saveToDB(response: DayWorkoutsResponse) {
        // The response is split by category key: everything not COMPLETED becomes a plan row, and
        // COMPLETED entries are mapped below.
        val planWorkouts = response.workouts
            .filter {
                it.category != WorkoutCategory.COMPLETED.key
            }
            .map {
                // Nullable fields get defaults here: an empty hash, MEDIUM difficulty and
                // challengeId 0, with preview falling back to imageUrl and name falling back to
                // title.
                WorkoutRecommendationEntity(
                    date = date.toEpochDay(),
                    hash = it.hash ?: "",
                    workoutId = it.workoutId,
                    workoutTime = it.workoutTime,
                    workoutType = it.workoutType,
                    workoutMethod = it.workoutMethod,
                    hasEquipments = it.hasEquipments,
                    warmUpEnabled = it.warmUpEnabled,
                    coolDownEnabled = it.coolDownEnabled,
                    category = it.category,
                    difficulty = it.difficulty ?: WorkoutDifficulty.MEDIUM.key,
                    targetAreas = it.targetAreas,
                    previewUrl = it.preview ?: it.imageUrl,
                    workoutPreviewUrl = it.workoutPreview,
                    challengeId = it.challengeId ?: 0,
                    challengePosition = it.challengePosition,
                    name = it.name ?: it.title,
                    backendEquipmentList = it.equipmentList,
                    allEquipmentPrioritization = it.allEquipmentPrioritization,
                    bmiGroup = it.bmiGroup
                )
            }

        val completedWorkout = response
            .workouts
            .filter {
                it.category == WorkoutCategory.COMPLETED.key
            }.map {
                // Unlike plan rows, targetAreas defaults to an empty list and challengeId stays
                // nullable.
                CompletedWorkoutRecommendationEntity(
                    id = 0,
                    workoutId = it.workoutId
                        ?: throw RuntimeException("For completed workouts workoutId must be not null"),
                    date = date.toEpochDay(),
                    hash = it.hash ?: "",
                    workoutTime = it.workoutTime,
                    workoutType = it.workoutType,
                    workoutMethod = it.workoutMethod,
                    hasEquipments = it.hasEquipments,
                    warmUpEnabled = it.warmUpEnabled,
                    coolDownEnabled = it.coolDownEnabled,
                    category = it.category,
                    difficulty = it.difficulty ?: WorkoutDifficulty.MEDIUM.key,
                    targetAreas = it.targetAreas ?: emptyList(),
                    preview = it.preview ?: it.imageUrl,
                    workoutPreview = it.workoutPreview,
                    challengeId = it.challengeId,
                    challengePosition = it.challengePosition,
                    name = it.name ?: it.title,
                    completionId = it.completionId
                )
            }

        // The day's plan rows are removed for every date, so a past day keeps no plan rows after a
        // sync.
        database.workoutRecommendationDao().deleteByWorkoutDay(date.toEpochDay())

        if (date.isBefore(LocalDate.now())) {
            database.workoutRecommendationWorkoutJoinDao()
                .findByRecommendationId(date.toEpochDay())
        } else {
            // Only today and later days get the fresh plan rows inserted.
            database.workoutRecommendationDao().insertAll(planWorkouts)
        }
        // Completed rows are replaced wholesale: the day's old rows are deleted, then every mapped
        // completed entry is inserted.
        database.completedWorkoutRecommendationDao().deleteByWorkoutId(date.toEpochDay())
        database.completedWorkoutRecommendationDao().insertAll(completedWorkout)
        // The sync time is stored with the day's rows, in their transaction: a failed call, or a
        // load cut off before its rows are saved (its page removed), leaves shouldSync answering true.
        database.workoutDayLastSyncTimeDao().insertOrUpdate(
            WorkoutDayLastSyncTimeEntity(
                date = date.toEpochDay(),
                lastSyncTime = LocalDateTime.now(),
            )
        )
    }

    // Sync when the day was never synced, the last sync is stale, or the local data was reset after it.
    private suspend fun shouldSync(): Boolean {

        val lastSyncTime =
            database.workoutDayLastSyncTimeDao()
                .getByWorkoutDay(date.toEpochDay())?.lastSyncTime
                ?: return true

        // MINUTES.between counts whole minutes, so a sync made 9 min 59 s ago gives 9 and is not
        // expired, while one made exactly 10 minutes ago is.
        val isSyncExpired = ChronoUnit.MINUTES.between(
            lastSyncTime,
            LocalDateTime.now()
        ) >= SYNC_PERIOD_IN_MINUTES

        // A null converted timestamp means no reset is recorded, so expiry alone decides.
        val lastDbResetTime = LocalDateTimeConverter.fromTimestamp(prefsManager.workoutsLastSyncTime().get())
            ?: return isSyncExpired
        // The difference is positive only when the reset came strictly after the last sync; equal
        // milliseconds do not count as a reset.
        val isDbReset = ChronoUnit.MILLIS.between(
            lastSyncTime, lastDbResetTime
        ) > 0

        return isSyncExpired || isDbReset
    }

    companion object {
        /**
         * The age in minutes at which a day's stored plan is fetched again.
         */
        private const val SYNC_PERIOD_IN_MINUTES = 10
    }
}
