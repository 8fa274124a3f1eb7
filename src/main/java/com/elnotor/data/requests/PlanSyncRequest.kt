/*
 * Keeps one day's workout recommendations in the local database in step with the API, keying every
 * row by assignDate.toEpochDay(). The class fills in the BaseSyncRequest hooks. fetchFromApi
 * downloads the day's workouts and stamps a per-day sync time. shouldUpdate checks that stamp
 * against a ten-minute timeout and against the stored workouts update time. saveToDatabase splits
 * the response into completed and pending recommendations and replaces both sets for the date.
 * fetchFromDb reads both tables back, but yields no pending recommendations for past dates.
 */
package com.elnotor.data.requests

import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.converter.LocalDateTimeConverter
import com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity
import com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.data.local.db.mapper.WorkoutRecommendationEntityMapper
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.response.DayWorkoutsResponse
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.repository.PrefsManager
import tech.torravel.fitapps_core_android.data_store.readValue
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class PlanSyncRequest(
    private val assignDate: LocalDate,
    database: PersistenceDatabase,
    apiService: ApiService,
    private val workoutRecommendationEntityMapper: WorkoutRecommendationEntityMapper,
    private val prefsManager: PrefsManager
) : BaseSyncRequest<DayWorkoutsData, DayWorkoutsResponse>(database, apiService) {

    override suspend fun fetchFromApi(): DayWorkoutsResponse {
        // LocalDate.toString() sends the date in ISO-8601 yyyy-MM-dd form.
        val response = apiService.getDayWorkouts(assignDate.toString())
        // The sync time is written only after the request returns, so a throwing request leaves
        // any earlier stamp in place.
        database.workoutDayLastSyncTimeDao().insert(
            WorkoutDayLastSyncTimeEntity(
                assignDate.toEpochDay(),
                LocalDateTime.now()
            )
        )
        return response
    }

    override suspend fun fetchFromDb(): DayWorkoutsData {
        val today = LocalDate.now()
        val workoutRecommendations =
            if (assignDate.isBefore(today))
                // Past days show no pending recommendations. This matches saveToDB, which deletes
                // them and never reinserts them for past dates.
                listOf()
            else
                database.workoutRecommendationDao().getByDate(assignDate.toEpochDay())

        val completedWorkoutRecommendations =
            database.completedWorkoutRecommendationDao().getByDate(assignDate.toEpochDay())
        return DayWorkoutsData(workoutRecommendations, completedWorkoutRecommendations)
    }

    override suspend fun saveToDatabase(response: DayWorkoutsResponse, data: DayWorkoutsData?) {
        saveToDB(response)
    }

    override suspend fun shouldUpdate(data: DayWorkoutsData?): Boolean {
        // With no stamp stored for this day, the method returns true, so a day's first sync always
        // fetches.
        val lastSync = database.workoutDayLastSyncTimeDao().getByDate(assignDate.toEpochDay())?.lastSyncTime
            ?: return true
        // Timeout for recommendations updates
        val isTimeoutExpired = ChronoUnit.MINUTES.between(lastSync, LocalDateTime.now()) >= 10
        // Both checks are evaluated; the stored update time is always read
        val updateTime = LocalDateTimeConverter().toLocalDateTime(prefsManager.workoutsUpdateTime.readValue())
        // This is positive only when the stored update time is later than the last sync. For
        // example, a last sync at 12:00:00.000 and an update time of 12:00:00.001 give 1, which
        // forces a refresh.
        val isUpdatedSinceSync = ChronoUnit.MILLIS.between(lastSync, updateTime) > 0
        // Example: a sync 9 minutes ago with an update time older than that sync gives false ||
        // false, so the cached data is kept.
        return isTimeoutExpired || isUpdatedSinceSync
    }

    private suspend fun saveToDB(response: DayWorkoutsResponse) {
        // Non-completed workouts become pending entities. A missing title becomes "", a missing
        // difficulty becomes MEDIUM and a missing duration becomes 0.
        val recommendations = response.workoutRecommendations
            .filter { it.categoryKey != WorkoutCategory.COMPLETED.key }
            .map { workout ->
                WorkoutRecommendationEntity(
                    assignDate.toEpochDay(),
                    workout.title ?: "",
                    workout.workoutId,
                    workout.sortOrder,
                    workout.imageUrl,
                    workout.previewUrl,
                    workout.isFavorite,
                    workout.isNew,
                    workout.isPremium,
                    workout.categoryKey,
                    workout.difficulty ?: WorkoutDifficulty.MEDIUM.key,
                    workout.exercises,
                    workout.description,
                    workout.subtitle,
                    workout.duration ?: 0,
                    workout.calories,
                    workout.equipmentType,
                    workout.tags
                )
            }

        // Both lists are built before any delete runs. A completed workout with a null workoutId
        // therefore throws here and leaves the stored rows for the day untouched.
        val completedWorkoutRecommendations = response.workoutRecommendations
            .filter { it.categoryKey == WorkoutCategory.COMPLETED.key }
            .map { workout ->
                CompletedWorkoutRecommendationEntity(
                    workoutId = workout.workoutId
                        ?: throw RuntimeException("For completed workouts workoutId must be not null"),
                    date = assignDate.toEpochDay(),
                    name = workout.title ?: "",
                    sortOrder = workout.sortOrder,
                    imageUrl = workout.imageUrl,
                    previewUrl = workout.previewUrl,
                    isFavorite = workout.isFavorite,
                    isNew = workout.isNew,
                    isPremium = workout.isPremium,
                    categoryKey = workout.categoryKey,
                    difficultyKey = workout.difficulty ?: WorkoutDifficulty.MEDIUM.key,
                    exercises = workout.exercises.orEmpty(),
                    description = workout.description,
                    subtitle = workout.subtitle,
                    duration = workout.duration,
                    calories = workout.calories,
                    equipmentType = workout.equipmentType,
                    rating = workout.rating
                )
            }

        // Pending rows for the day are cleared on every save, whatever the date.
        database.workoutRecommendationDao().deleteByDate(assignDate.toEpochDay())
        if (!assignDate.isBefore(LocalDate.now())) {
            // Only today or a later day gets fresh pending rows, matching the filter in
            // fetchFromDb.
            database.workoutRecommendationDao().insertAll(recommendations)
        } else {
            // For a past day the join rows for that date are cleared as well, so nothing is left
            // pointing at the deleted recommendations.
            database.workoutRecommendationWorkoutJoinDao().deleteByDate(assignDate.toEpochDay())
        }

        // Completed recommendations are replaced for any date, past days included.
        database.completedWorkoutRecommendationDao().deleteByDate(assignDate.toEpochDay())
        database.completedWorkoutRecommendationDao().insertAll(completedWorkoutRecommendations)
    }

}
