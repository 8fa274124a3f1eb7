package com.elnotor.data.features.workouts.repository

import androidx.room.withTransaction
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserProgressPointEntity
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity
import com.elnotor.data.db.entity.mapCompletedWorkouts
import com.elnotor.data.db.entity.mapDeferredWorkoutCompletions
import com.elnotor.data.db.entity.toCompletedWorkoutRecommendation
import com.elnotor.data.db.entity.toDeferredWorkoutCompletionEntity
import com.elnotor.data.db.entity.toExerciseAudio
import com.elnotor.data.db.entity.toExerciseVideo
import com.elnotor.data.features.workouts.api.WorkoutsApiService
import com.elnotor.data.features.workouts.mapper.mapEntityToModel
import com.elnotor.data.features.workouts.mapper.toEntity
import com.elnotor.data.features.workouts.model.WorkoutBuilderCompletionRequest
import com.elnotor.data.features.workouts.model.toCacheModel
import com.elnotor.data.features.workouts.model.toStartWorkoutInfoRequest
import com.elnotor.data.features.workouts.model.toWorkoutBuilderCompletionRequest
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.userstreak.toUserStreak
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseVideo
import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.model.workout.WorkoutBuilderRequest
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutCompletionApiModel
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.model.workout.WorkoutDayData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.domain.util.FilesManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.DataResult
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class WorkoutsRepositoryImpl(
    private val apiService: WorkoutsApiService,
    private val database: PersistenceDatabase,
    private val prefsManager: PrefsManager,
    private val fileManager: FilesManager,
    private val analyticsTracker: AnalyticsTracker,
    private val appExceptionLogger: AppExceptionLogger
) : WorkoutsRepository {

    private suspend fun getUserStreak(): UserStreak? {
        return prefsManager.userStreak.get()?.toUserStreak()
    }

    private suspend fun syncUserStreaks(forceSync: Boolean) {
        // Any failure of the request or its mapping is swallowed and yields null.
        val updatedUserStreakCache = try {
            apiService.getUserStreaks(forceSync).toCacheModel()
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception
        ) {
            null
        }

        // The cached streak must be read before the set below overwrites it, or the comparison
        // would always see the new value.
        val cachedStreak = getUserStreak()
        val newStreak = updatedUserStreakCache?.toUserStreak()

        // The event fires only on a real increase between two known values. When nothing was
        // cached yet, or the request failed, it stays silent.
        val shouldEvent = cachedStreak != null && newStreak != null &&
                newStreak.currentStreak > cachedStreak.currentStreak

        prefsManager.userStreak.set(updatedUserStreakCache)

        if (shouldEvent) {
            analyticsTracker.sendEvent(
                "streak__increased",
                mutableMapOf(
                    "streak_value" to (updatedUserStreakCache?.currentStreak ?: 0)
                )
            )
        }
    }

    /**
     * Only pending deferred completions are counted.
     */
    override suspend fun getDeferredWorkoutCompletionsCount(): Int {
        val completions = database.deferredWorkoutCompletionDao.getPending()

        return completions.size
    }

    override suspend fun startWorkout(
        startWorkoutInfo: StartWorkoutInfo
    ) {
        val startWorkoutInfoRequest = startWorkoutInfo.toStartWorkoutInfoRequest()

        apiService.sendStartWorkoutInfo(
            startWorkoutInfoRequest
        )
    }

    private suspend fun getDeferredWorkoutCompletionsForDate(
        date: LocalDate
    ): List<WorkoutCompletionData> {
        val startDate = date
            .atStartOfDay()
        val startDateMillis = DateConvertUtils.toMillis(startDate)
        // The end is the next midnight minus 1 ms, so the range covers the whole day. A completion
        // at exactly the next midnight belongs to the next day.
        val endDateMillis = date
            .plusDays(1)
            .atStartOfDay()
            .let(DateConvertUtils::toMillis) - 1

        return database.deferredWorkoutCompletionDao.getBetweenDates(
            startDateMillis,
            endDateMillis
        ).mapDeferredWorkoutCompletions()
    }

    override suspend fun deleteWorkouts(
        completionUuids: List<Int>
    ) = completionUuids.joinToString(prefix = "[", postfix = "]").let { completionUuidsString ->
        apiService.deleteWorkouts(
            completionUuidsString
        )
    }

    override suspend fun getLocalWorkoutCompletionsForRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<WorkoutCompletionData> {
        val startDateMillis = startDate
            .atStartOfDay()
            .run(DateConvertUtils::toMillis)
        // endDate is widened to its last millisecond, so both dates are included in full.
        val endDateMillis = endDate
            .plusDays(1)
            .atStartOfDay()
            .run(DateConvertUtils::toMillis) - 1

        return database.completedWorkoutsDao.getForRange(
            startDateMillis,
            endDateMillis
        ).mapCompletedWorkouts()
    }

    override suspend fun getLocalWorkoutCompletionsForRange(
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ): List<WorkoutCompletionData> {
        // Unlike the LocalDate overload, both endpoints are passed as they are, with no widening
        // to whole days.
        val startDateMillis = startDate
            .run(DateConvertUtils::toMillis)
        val endDateMillis = endDate
            .run(DateConvertUtils::toMillis)

        return database.completedWorkoutsDao.getForRange(
            startDateMillis,
            endDateMillis
        ).mapCompletedWorkouts()
    }

    override suspend fun getLocalWorkoutCompletionsForDate(date: LocalDate): List<WorkoutCompletionData> {
        // Passing the same date as start and end covers that one full day.
        return getLocalWorkoutCompletionsForRange(date, date)
    }

    override fun getLocalWorkoutCompletionsFlow(): Flow<List<WorkoutCompletionData>> {
        return database.completedWorkoutsDao.observeAll()
            .map { entities -> entities.mapCompletedWorkouts() }
    }

    override suspend fun getLocalMainWorkoutCompletions(limit: Int): List<WorkoutCompletionData> {
        return database.completedWorkoutsDao.getMainCompletions(limit).mapCompletedWorkouts()
    }

    override suspend fun deleteWorkoutRecommendationWorkoutJoinsByDate(date: Long) {
        database.workoutRecommendationWorkoutJoinDao.deleteByDate(date)
    }

    override suspend fun deleteWorkoutRecommendationsByDate(date: Long) {
        database.workoutRecommendationDao.deleteByDate(date)
    }

    override suspend fun deleteAllCacheForNewPlans() {
        database.workoutRecommendationDao.deleteAll()
        database.workoutRecommendationWorkoutJoinDao.deleteAll()
    }

    override suspend fun getCachedWorkoutData(): WorkoutData? {
        // File access runs on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            fileManager.getWorkoutData()
        }
    }

    override suspend fun cacheWorkoutData(data: WorkoutData) {
        withContext(Dispatchers.IO) {
            fileManager.saveWorkoutData(data)
        }
    }

    override suspend fun removeWorkoutDataCache() {
        withContext(Dispatchers.IO) {
            fileManager.removeWorkoutData()
        }
    }

    override suspend fun getExercisesVideosByIds(ids: List<Int>): List<ExerciseVideo> {
        return database.exerciseVideoDao
            .getByIds(ids)
            .map { entity -> entity.toExerciseVideo() }
    }

    override suspend fun getExercisesAudioByIds(ids: List<Int>): List<ExerciseAudio> {
        return database.exerciseAudioDao
            .getByIds(ids)
            .map { entity -> entity.toExerciseAudio() }
    }

    private suspend fun syncDayPlan(date: LocalDate) =
        PlanSyncRequest(date, database, apiService, prefsManager).execute()

    override suspend fun hasDayWorkouts(date: LocalDate): Boolean {
        // A null result from the plan sync means the day has no plan.
        return syncDayPlan(date = date) != null
    }

    override suspend fun getMainWorkoutRecommendation(
        availableEquipment: List<EquipmentModel>
    ): WorkoutRecommendation? {
        // LocalDate.now() uses the device clock and default zone to pick today's plan.
        return syncDayPlan(date = LocalDate.now())
            ?.recommendations
            ?.find { entity ->
                entity.category in arrayOf(WorkoutCategory.MAIN.key, WorkoutCategory.MISSED.key)
            }
            ?.mapEntityToModel(availableEquipment)
    }

    override suspend fun hasMainWorkoutRecommendation(): Boolean {
        val mainRecommendation = syncDayPlan(date = LocalDate.now())
            ?.recommendations
            ?.find { entity ->
                entity.category in arrayOf(WorkoutCategory.MAIN.key, WorkoutCategory.MISSED.key)
            }

        return mainRecommendation != null
    }

    private suspend fun getWorkoutIdByRecommendationHash(
        date: LocalDate,
        recommendation: String,
        selectedMap: String
    ): Int? {
        // Joins are keyed by epoch day, recommendation hash and map, the same key used by
        // saveWorkoutIdForRecommendationHash.
        val selectedWorkoutModel = database.workoutRecommendationWorkoutJoinDao.getByRecommendationHash(
            date.toEpochDay(),
            recommendation,
            selectedMap
        )

        return selectedWorkoutModel?.workoutId
    }

    override suspend fun saveWorkoutIdForRecommendationHash(
        date: LocalDate,
        recommendation: String,
        selectedMap: String,
        workoutId: Int
    ) {
        database.workoutRecommendationWorkoutJoinDao.upsert(
            WorkoutRecommendationWorkoutJoinEntity(workoutId, recommendation, selectedMap, date.toEpochDay())
        )
    }

    override suspend fun getWorkoutDayData(
        date: LocalDate,
        selectedMap: String,
        availableEquipment: List<EquipmentModel>,
        hasBreathCourse: Boolean,
        getArea: suspend (WorkoutMethod, Boolean) -> List<WorkoutBodyPart>
    ): WorkoutDayData? {
        // This is a mutable copy because each matched completion is removed. That way one deferred
        // completion marks at most one recommendation, and whatever is left unmatched is returned
        // as the last field of WorkoutDayData.
        val deferredWorkoutCompletions = getDeferredWorkoutCompletionsForDate(date).toMutableList()

        val dayPlan = syncDayPlan(
            date = date
        )
            ?: return null

        val recommendations = dayPlan.recommendations
            .map { entity ->
                entity.mapEntityToModel(availableEquipment)
            }
            .map { recommendation ->
                // recommendations without a workout id get the one linked to their hash
                if (recommendation.workoutId == null) {
                    // The !! makes a hash a precondition for any recommendation without a
                    // workoutId. A null hash throws here.
                    recommendation.copy(
                        linkedWorkoutId = getWorkoutIdByRecommendationHash(
                            date,
                            recommendation.recommendationHash!!,
                            if (recommendation.usesSelectedMap) selectedMap else ""
                        )
                    )
                } else {
                    recommendation
                }
            }
            .map { recommendation ->
                val deferredCompletion = deferredWorkoutCompletions.find { completion ->
                    completion.workoutId == recommendation.workoutId ||
                            completion.workoutId == recommendation.linkedWorkoutId
                }

                if (deferredCompletion != null) {
                    deferredWorkoutCompletions.remove(deferredCompletion)
                    recommendation.copy(isCompleted = true)
                } else {
                    recommendation
                }
            }

        val mainRecommendations = recommendations
            .filter { recommendation ->
                (recommendation.category == WorkoutCategory.MAIN
                        || recommendation.category == WorkoutCategory.MISSED)
                        && !recommendation.isCompleted
            }

        var recommendationChanged = mainRecommendations
            .find { recommendation ->
                recommendation.recommendationHash == "changed_workout"
            }
        var isRecommendationChangedOutdated = false

        if (recommendationChanged != null) {
            // The changed workout's target areas are intersected with the areas currently selected
            // for its method. If none remain, it is marked outdated and dropped. If only some
            // remain, it is narrowed to those.
            val selectedTargetAreas = getArea(
                recommendationChanged.method,
                true
            )
                .mapNotNull(WorkoutBodyPart::getDirectTargetAreaOrNull)

            val updatedRecommendationTargetAreas = recommendationChanged.targetAreas.filter { targetArea ->
                targetArea in selectedTargetAreas
            }

            if (updatedRecommendationTargetAreas.isEmpty()) {
                isRecommendationChangedOutdated = true
            } else if (updatedRecommendationTargetAreas.size != recommendationChanged.targetAreas.size) {
                recommendationChanged = recommendationChanged.copy(
                    targetAreas = updatedRecommendationTargetAreas
                )
            }
        }

        // If the changed workout is absent or outdated, it is filtered out. If other main workouts
        // exist alongside it, only the changed one is shown. recommendationChanged came from
        // mainRecommendations, so its size is at least 1 here.
        val mainWorkouts = if (recommendationChanged == null || isRecommendationChangedOutdated) {
            mainRecommendations.filterNot { recommendation ->
                recommendation.recommendationHash == "changed_workout"
            }
        } else if (mainRecommendations.size != 1) {
            listOf(recommendationChanged)
        } else {
            // the changed workout is the only main one, so the day plan is dropped
            val epochDay = date.toEpochDay()
            deleteWorkoutRecommendationsByDate(epochDay)
            deleteWorkoutRecommendationWorkoutJoinsByDate(epochDay)
            emptyList()
        }

        val additionalCategories = arrayOf(WorkoutCategory.ADDITIONAL, WorkoutCategory.CHALLENGE)
        val additionalWorkouts = recommendations
            .filter { workout ->
                workout.category in additionalCategories && !workout.isCompleted
            }

        // MISSED items also pass the main filter, so a missed workout can appear in both
        // mainWorkouts and missedWorkouts.
        val missedWorkouts = recommendations.filter { workout ->
            workout.category == WorkoutCategory.MISSED
                    && !workout.isCompleted
        }

        val completedPlanWorkouts = dayPlan.completedRecommendations.map { entity ->
            entity.toCompletedWorkoutRecommendation()
        }

        // A completed recommendation with neither workoutId nor linkedWorkoutId is left out of
        // every list.
        val completedCustomWorkouts = recommendations
            .filter { workout ->
                workout.isCompleted && (workout.workoutId != null || workout.linkedWorkoutId != null)
            }
            .map { workout ->
                workout.toCompletedWorkoutRecommendation(date)
            }

        // Without the breath course, the main and missed lists are emptied. Additional workouts
        // and completions are kept.
        return WorkoutDayData(
            if (hasBreathCourse) {
                mainWorkouts
            } else {
                emptyList()
            },
            additionalWorkouts,
            if (hasBreathCourse) {
                missedWorkouts
            } else {
                emptyList()
            },
            completedCustomWorkouts + completedPlanWorkouts,
            deferredWorkoutCompletions
        )
    }

    override suspend fun setWorkoutCompletion(
        workoutCompletion: WorkoutCompletionData,
        isAppBuilder: Boolean
    ): DataResult<Unit> {
        // The new completion is stored first, so it survives a failed send. The send then covers
        // every pending completion, including earlier ones.
        return withContext(Dispatchers.IO) {
            saveDeferredWorkoutCompletion(workoutCompletion)
            sendDeferredWorkoutCompletions(isAppBuilder)
        }
    }

    override suspend fun saveDeferredWorkoutCompletion(workoutCompletion: WorkoutCompletionData) {
        database.deferredWorkoutCompletionDao.insert(workoutCompletion.toDeferredWorkoutCompletionEntity())
    }

    override suspend fun deleteDeferredWorkoutCompletions() {
        database.deferredWorkoutCompletionDao.deleteAll()
    }

    override suspend fun getDateOfLatestDeferredWorkoutCompletions(): LocalDate? {
        // The date is taken from the latest completedAt among pending completions. It is null when
        // none are pending.
        return database.deferredWorkoutCompletionDao.getPending()
            .maxByOrNull { entity -> entity.completedAt }
            ?.completedAt
            ?.toLocalDate()
    }

    override suspend fun sendDeferredWorkoutCompletions(isAppBuilder: Boolean): DataResult<Unit> {
        val requests = database.deferredWorkoutCompletionDao.getPending()
            .mapDeferredWorkoutCompletions()
            .map { completion -> completion.toWorkoutBuilderCompletionRequest() }

        // With nothing pending, this returns success without a network call.
        if (requests.isEmpty()) {
            return DataResult.Success(Unit)
        }

        return processWorkoutBuilderCompletion(requests, isAppBuilder)
    }

    private suspend fun processWorkoutBuilderCompletion(
        requests: List<WorkoutBuilderCompletionRequest>,
        isAppBuilder: Boolean
    ): DataResult<Unit> {
        return try {
            val response = apiService.sendWorkoutBuilderCompletions(requests, isAppBuilder)

            // Status 400 is treated as success, and every other status, like any thrown exception,
            // becomes a Failure with no cause.
            if (response.code() == 400) DataResult.Success(Unit) else DataResult.Failure(null)
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception
        ) {
            DataResult.Failure(null)
        }
    }

    override suspend fun syncWorkoutsCompletes(forceSync: Boolean) {
        val lastSyncTime = prefsManager.lastWorkoutsSyncTime.get()
        val now = LocalDateTime.now()

        // skip the sync if the latest one was less than 10 minutes ago, unless it is forced
        if (!forceSync && lastSyncTime != null && ChronoUnit.MINUTES.between(lastSyncTime, now) < 10) {
            return
        }

        // without stored progress, start from the beginning of the current week
        val startDate = database.userProgressDao.getLatestDate()?.let(LocalDate::ofEpochDay)
            ?: LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

        val completions = downloadUserWorkoutCompletes(startDate, LocalDate.now())

        val progressPoints = completions.map { completion ->
            UserProgressPointEntity(
                completion.id,
                LocalDateTime.parse(completion.createdAtLocal).toLocalDate().toEpochDay()
            )
        }

        // The transaction writes all progress points together or none of them.
        database.withTransaction {
            database.userProgressDao.insertAll(progressPoints)
        }

        // The time is stored only after a completed sync, so a failed sync is retried without
        // waiting the 10 minutes.
        prefsManager.lastWorkoutsSyncTime.set(LocalDateTime.now())
    }

    override fun getUserProgressFlow(fromDate: LocalDate, toDate: LocalDate) =
        database.userProgressDao.observeForRange(fromDate.toEpochDay(), toDate.toEpochDay())

    override suspend fun getUserProgressPoints() = database.userProgressDao.getAll()

    override fun getUserStreakFlow(shouldSync: Boolean, forceSync: Boolean): Flow<UserStreak> {
        // The flow emits at most once. filterNotNull means nothing is emitted when no streak is
        // cached.
        return flow {
            if (shouldSync) {
                syncUserStreaks(forceSync)
            }
            emit(getUserStreak())
        }.filterNotNull()
    }

    override suspend fun getWorkoutById(workoutId: Int) = apiService.getWorkoutById(workoutId)

    override suspend fun getAvailableWorkouts() = apiService.getAvailableWorkouts()

    override suspend fun getWorkout(workoutId: Int, planId: Int?) = apiService.getWorkout(workoutId, planId)

    override suspend fun getWorkoutDetails(workoutId: Int) = apiService.getWorkoutDetails(workoutId)

    override suspend fun buildWorkout(request: WorkoutBuilderRequest) = apiService.buildWorkout(
        request
    )

    override suspend fun downloadUserWorkoutCompletes(
        startDate: LocalDate?,
        endDate: LocalDate?,
        maxSize: Int?
    ): List<WorkoutCompletionApiModel> {
        return mutableListOf<WorkoutCompletionApiModel>().apply {
            var i = 1
            do {
                val page = i++
                val limit = maxSize ?: MAX_PAGE_SIZE
                val startDateString = startDate?.toString()
                val endDateString = endDate?.toString()

                val completions = apiService.getWorkoutCompletions(
                    page,
                    limit,
                    startDateString,
                    endDateString
                )

                addAll(completions.items)
            } while (completions.items.size >= completions.pagination.perPage && (maxSize == null || size != maxSize))
        }
    }

    override suspend fun getNonLocalMainWorkoutRecommendation(
        date: Long,
        availableEquipment: List<EquipmentModel>
    ): List<WorkoutRecommendation> {
        return database.workoutRecommendationDao
            .getByDate(date)
            .map { entity ->
                entity.mapEntityToModel(availableEquipment)
            }
    }

    override suspend fun saveWorkoutRecommendation(recommendation: WorkoutRecommendation, date: LocalDate) {
        database.workoutRecommendationDao.insert(recommendation.toEntity(date.toEpochDay()))
    }

    companion object {
        private const val MAX_PAGE_SIZE = 20
    }

}
