/*
 * Serves workout plans, completions, progress points and the user streak by combining a Room
 * database, a file-backed workout cache, preferences and the workouts API. Day plans come from
 * PlanSyncRequest through syncDayPlan. getWorkoutDayData splits a plan into main, additional,
 * missed and completed lists, and marks a recommendation completed when a pending deferred
 * completion carries its workout id. A new completion is stored in the deferred table first, and
 * sendDeferredWorkoutCompletions then uploads every pending row in one batch. Progress points and
 * the streak are pulled from the backend into local storage, and lastWorkoutsSyncTime throttles
 * the progress sync.
 */
package com.elnotor.data.features.workouts.repository

import androidx.room.withTransaction
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.UserProgressPointEntity
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity
import com.elnotor.data.db.entity.mapCompletedWorkouts
import com.elnotor.data.db.entity.mapDeferredWorkoutCompletions
import com.elnotor.data.db.entity.toCompletedWorkoutEntity
import com.elnotor.data.db.entity.toCompletedWorkoutRecommendation
import com.elnotor.data.db.entity.toDeferredWorkoutCompletionEntity
import com.elnotor.data.db.entity.toExerciseAudio
import com.elnotor.data.db.entity.toExerciseVideo
import com.elnotor.data.network.ApiService as WorkoutsApiService
import com.elnotor.data.features.workouts.mapper.mapEntityToModel
import com.elnotor.data.features.workouts.mapper.toEntity
import com.elnotor.data.features.workouts.model.WorkoutBuilderCompletionRequest
import com.elnotor.data.features.workouts.model.toStartWorkoutInfoRequest
import com.elnotor.data.features.workouts.model.toCompletionRequest as toWorkoutBuilderCompletionRequest
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.data.network.request.SendFeedbackRequest
import com.elnotor.domain.model.plan.GeneratedPlan
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.workout.BuilderWorkoutApiModel
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseApiModel
import com.elnotor.domain.model.workout.UserWorkloadApiModel
import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.repository.Equipment
import com.elnotor.domain.repository.WorkoutDay
import com.elnotor.domain.repository.WorkoutStats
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.DataResult
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Holds no mutable fields of its own. All state lives in the injected database, preferences and
 * file store, so every caller of the single instance sees the same data.
 */
@Singleton
class WorkoutsRepositoryImpl(
    private val apiService: WorkoutsApiService,
    private val database: PersistenceDatabase,
    private val prefsManager: PrefsManager,
    private val fileManager: FilesManager,
    private val analyticsTracker: AnalyticsTracker,
    private val appExceptionLogger: AppExceptionLogger
) : WorkoutsRepository {

    /**
     * Reads the streak cached in preferences and converts it to the domain model. It gives null
     * when nothing has been stored yet.
     */
    private suspend fun getUserStreak(): UserStreak? {
        return prefsManager.userStreak.get()?.toUserStreak()
    }

    /**
     * Fetches the streak from the API and caches it. A network or parsing error is swallowed,
     * which leaves the previous cache in place. An analytics event is sent only when the value
     * grew, for example cached 3 and fetched 4 sends streak_value 4. A first sync with no cached
     * streak sends no event.
     */
    private suspend fun syncUserStreaks(forceSync: Boolean) {
        val updatedUserStreakCache = try {
            apiService.getUserStreaks(forceSync).toCacheModel()
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception
        ) {
            null
        }

        // The old cache must be read before the write below. Reading it afterwards would compare
        // the new value with itself, and no event would ever fire.
        val cachedStreak = getUserStreak()
        val newStreak = updatedUserStreakCache?.toUserStreak()

        // The increase must be strict and both values must exist, so an equal value, a reset to a
        // lower value or a failed fetch sends nothing.
        val shouldEvent = cachedStreak != null && newStreak != null &&
                newStreak.currentValue > cachedStreak.currentValue

        if (updatedUserStreakCache != null) {
            prefsManager.userStreak.set(updatedUserStreakCache)
        }

        if (shouldEvent) {
            analyticsTracker.sendEvent(
                "streak__increased",
                mutableMapOf(
                    "streak_value" to (updatedUserStreakCache?.currentValue ?: 0)
                )
            )
        }
    }

    /**
     * Counts the deferred completions that the DAO reports as pending.
     */
    suspend fun getDeferredWorkoutCompletionsCount(): Int {
        val completions = database.deferredWorkoutCompletionDao().getPending()

        return completions.size
    }

    /**
     * Any exception from the request mapping or the network call is captured as a failed Result
     * instead of being thrown.
     */
    override suspend fun startWorkout(
        startWorkoutInfo: StartWorkoutInfo
    ): Result<Unit> = runCatching {
        val startWorkoutInfoRequest = startWorkoutInfo.toStartWorkoutInfoRequest()

        apiService.startWorkout(
            startWorkoutInfoRequest
        )
    }

    /**
     * Builds a window from midnight of date to one millisecond before the next midnight. A
     * completion stamped exactly at the next midnight therefore belongs to the following day.
     */
    private suspend fun getDeferredWorkoutCompletionsForDate(
        date: LocalDate
    ): List<WorkoutCompletionData> {
        val startDate = date
            .atStartOfDay()
        val startDateMillis = DateConvertUtils.localDateTimeToTimestamp(startDate)
        val endDateMillis = date
            .plusDays(1)
            .atStartOfDay()
            .let(DateConvertUtils::localDateTimeToTimestamp) - 1

        return database.deferredWorkoutCompletionDao().getBetweenDates(
            startDateMillis,
            endDateMillis
        ).mapDeferredWorkoutCompletions()
    }

    /**
     * Sends the ids as one bracketed string with joinToString's default ", " separator. For
     * example, [5, 7] is sent as "[5, 7]" and an empty list as "[]".
     */
    override suspend fun deleteWorkouts(
        completionUuids: List<Int>
    ) = completionUuids.joinToString(prefix = "[", postfix = "]").let { completionUuidsString ->
        apiService.deleteWorkouts(
            completionUuidsString
        )
    }

    /**
     * Covers whole days on both ends: from midnight of startDate to one millisecond before the
     * midnight after endDate. When startDate equals endDate, this is that single day.
     */
    suspend fun getLocalWorkoutCompletionsForRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<WorkoutCompletionData> {
        val startDateMillis = startDate
            .atStartOfDay()
            .run(DateConvertUtils::localDateTimeToTimestamp)
        val endDateMillis = endDate
            .plusDays(1)
            .atStartOfDay()
            .run(DateConvertUtils::localDateTimeToTimestamp) - 1

        return database.completedWorkoutsDao().getInDateRange(
            startDateMillis,
            endDateMillis
        ).mapCompletedWorkouts()
    }

    /**
     * Takes the instants as given, with no rounding to day bounds, unlike the LocalDate overload.
     */
    suspend fun getLocalWorkoutCompletionsForRange(
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ): List<WorkoutCompletionData> {
        val startDateMillis = startDate
            .run(DateConvertUtils::localDateTimeToTimestamp)
        val endDateMillis = endDate
            .run(DateConvertUtils::localDateTimeToTimestamp)

        return database.completedWorkoutsDao().getInDateRange(
            startDateMillis,
            endDateMillis
        ).mapCompletedWorkouts()
    }

    /**
     * Delegates to the LocalDate range with the same start and end, so it returns every completion
     * within that one calendar day.
     */
    suspend fun getLocalWorkoutCompletionsForDate(date: LocalDate): List<WorkoutCompletionData> {
        return getLocalWorkoutCompletionsForRange(date, date)
    }

    /**
     * Maps each list the DAO's observed query emits. Subscribers get a fresh domain list on every
     * emission.
     */
    override fun getLocalWorkoutCompletionsFlow(): Flow<List<WorkoutCompletionData>> {
        return database.completedWorkoutsDao().observeAll()
            .map { entities -> entities.mapCompletedWorkouts() }
    }

    /**
     * Returns the rows the DAO gives for getRecent, with limit passed straight through.
     */
    override suspend fun getLocalMainWorkoutCompletions(limit: Int): List<WorkoutCompletionData> {
        return database.completedWorkoutsDao().getRecent(limit).mapCompletedWorkouts()
    }

    suspend fun deleteWorkoutRecommendationWorkoutJoinsByDate(date: Long) {
        database.workoutRecommendationWorkoutJoinDao().findByJoinId(date)
    }

    suspend fun deleteWorkoutRecommendationsByDate(date: Long) {
        database.workoutRecommendationDao().findNextByDay(date)
    }

    override suspend fun deleteAllCacheForNewPlans() {
        database.workoutRecommendationDao().deleteAll()
        database.workoutRecommendationWorkoutJoinDao().getAllJoins()
    }

    /**
     * The file read runs on the IO dispatcher so callers on the main thread are not blocked.
     */
    override suspend fun getCachedWorkoutData(): WorkoutData? {
        return withContext(Dispatchers.IO) {
            fileManager.getWorkoutData()
        }
    }

    /**
     * Passing null clears the cached file instead of writing an empty value.
     */
    override suspend fun cacheWorkoutData(data: WorkoutData?) {
        withContext(Dispatchers.IO) {
            if (data == null) fileManager.removeWorkoutData() else fileManager.saveWorkoutData(data)
        }
    }

    override suspend fun removeWorkoutDataCache() {
        withContext(Dispatchers.IO) {
            fileManager.removeWorkoutData()
        }
    }

    /**
     * Maps each stored video row the DAO returns for the given ids to its domain object.
     */
    override suspend fun getExercisesVideosByIds(ids: List<Int>): List<ExerciseVideo> {
        return database.exerciseVideoDao()
            .getByIds(ids)
            .map { entity -> entity.toExerciseVideo() }
    }

    override suspend fun getExercisesAudioByIds(ids: List<Int>): List<ExerciseAudio> {
        return database.exerciseAudioDao()
            .getByExerciseIds(ids)
            .map { entity -> entity.toExerciseAudio() }
    }

    /**
     * Each call builds and runs a fresh PlanSyncRequest, so every caller repeats the whole
     * request. A null result means there is no plan for that date.
     */
    private suspend fun syncDayPlan(date: LocalDate) =
        PlanSyncRequest(date, database, apiService, prefsManager).execute()

    override suspend fun hasDayWorkouts(date: LocalDate): Boolean {
        return syncDayPlan(date = date) != null
    }

    /**
     * Syncs today's plan and takes the first plan workout, in plan order, whose category key is
     * MAIN or MISSED. It maps that workout with the given equipment.
     */
    suspend fun getMainWorkoutRecommendation(
        availableEquipment: List<EquipmentModel>
    ): WorkoutRecommendation? {
        return syncDayPlan(date = LocalDate.now())
            ?.planWorkouts
            ?.find { entity ->
                entity.category in arrayOf(WorkoutCategory.MAIN.key, WorkoutCategory.MISSED.key)
            }
            ?.mapEntityToModel(availableEquipment)
    }

    /**
     * Runs the same lookup as getMainWorkoutRecommendation but skips the mapping, so it needs no
     * equipment list.
     */
    suspend fun hasMainWorkoutRecommendation(): Boolean {
        val mainRecommendation = syncDayPlan(date = LocalDate.now())
            ?.planWorkouts
            ?.find { entity ->
                entity.category in arrayOf(WorkoutCategory.MAIN.key, WorkoutCategory.MISSED.key)
            }

        return mainRecommendation != null
    }

    /**
     * Finds the link row for the epoch day, recommendation hash and map string. It gives null when
     * no workout was saved for that combination.
     */
    private suspend fun getWorkoutIdByRecommendationHash(
        date: LocalDate,
        recommendation: String,
        selectedMap: String
    ): Int? {
        val selectedWorkoutModel = database.workoutRecommendationWorkoutJoinDao().getJoinsInRange(
            date.toEpochDay(),
            recommendation,
            selectedMap
        )

        return selectedWorkoutModel?.workoutId
    }

    /**
     * Stores the link that getWorkoutIdByRecommendationHash reads. The lookup finds it only when
     * the same date, hash and map string are passed.
     */
    suspend fun saveWorkoutIdForRecommendationHash(
        date: LocalDate,
        recommendation: String,
        selectedMap: String,
        workoutId: Int
    ) {
        database.workoutRecommendationWorkoutJoinDao().insertOrUpdate(
            WorkoutRecommendationWorkoutJoinEntity(workoutId, recommendation, selectedMap, date.toEpochDay())
        )
    }

    /**
     * Returns null when no plan syncs for the date. Otherwise it resolves missing workout ids
     * through saved hash links and marks recommendations completed from that day's deferred
     * completions. It then handles the "changed_workout" entry and builds the day's lists.
     * Deferred completions that match no recommendation are passed on unchanged as the last field.
     */
    override suspend fun getWorkoutDayData(
        date: LocalDate,
        selectedMap: String,
        availableEquipment: List<EquipmentModel>,
        hasBreathCourse: Boolean,
        getArea: (List<EquipmentModel>, WorkoutMethod) -> List<WorkoutBodyPart>
    ): WorkoutDayData? {
        // The copy is mutable so a matched completion can be removed and consumed by only one
        // recommendation.
        val deferredWorkoutCompletions = getDeferredWorkoutCompletionsForDate(date).toMutableList()

        val dayPlan = syncDayPlan(
            date = date
        )
            ?: return null

        val recommendations = dayPlan.planWorkouts
            .map { entity ->
                entity.mapEntityToModel(availableEquipment)
            }
            .map { recommendation ->
                // recommendations without a workout id get the one linked to their hash
                if (recommendation.workoutId == null) {
                    // A recommendation without a workoutId must have a hash, or the !! throws.
                    // Workouts without equipment use "" as the map, so they resolve to the same
                    // link whatever map is selected.
                    recommendation.copy(
                        cachedWorkoutId = getWorkoutIdByRecommendationHash(
                            date,
                            recommendation.hash!!,
                            if (recommendation.hasEquipments) selectedMap else ""
                        )
                    )
                } else {
                    recommendation
                }
            }
            .map { recommendation ->
                val deferredCompletion = deferredWorkoutCompletions.find { completion ->
                    completion.workoutId == recommendation.workoutId ||
                            completion.workoutId == recommendation.cachedWorkoutId
                }

                // Removing the match means two recommendations with the same workout id don't both
                // turn completed. The first one in plan order takes the completion, and the second
                // stays open.
                if (deferredCompletion != null) {
                    deferredWorkoutCompletions.remove(deferredCompletion)
                    recommendation.copy(isCompleted = true)
                } else {
                    recommendation
                }
            }

        // Main candidates are the open MAIN and MISSED recommendations. Completed ones go to the
        // completed list below instead.
        val mainRecommendations = recommendations
            .filter { recommendation ->
                (recommendation.category == WorkoutCategory.MAIN
                        || recommendation.category == WorkoutCategory.MISSED)
                        && !recommendation.isCompleted
            }

        // The first open main recommendation whose hash is "changed_workout" is treated specially
        // below.
        var recommendationChanged = mainRecommendations
            .find { recommendation ->
                recommendation.hash == "changed_workout"
            }
        var isRecommendationChangedOutdated = false

        // Narrows the changed workout's target areas to those that getArea allows for the current
        // equipment and method. For example, targets [A, B, C] with allowed [A, C] become a copy
        // with [A, C]. If none of its targets is allowed, the changed workout is marked outdated.
        if (recommendationChanged != null) {
            val selectedTargetAreas = getArea(
                availableEquipment,
                recommendationChanged.workoutMethod
            )
                .flatMap(WorkoutBodyPart::targetAreas)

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

        // With no changed workout, or an outdated one, every main workout except changed ones is
        // shown. With the changed workout among two or more main ones, only the changed workout is
        // shown, possibly narrowed. When it is the sole main one, the function returns an empty
        // main list.
        val mainWorkouts = if (recommendationChanged == null || isRecommendationChangedOutdated) {
            mainRecommendations.filterNot { recommendation ->
                recommendation.hash == "changed_workout"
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

        // Additional workouts are the open ADDITIONAL and CHALLENGE recommendations.
        val additionalCategories = arrayOf(WorkoutCategory.ADDITIONAL, WorkoutCategory.CHALLENGE)
        val additionalWorkouts = recommendations
            .filter { workout ->
                workout.category in additionalCategories && !workout.isCompleted
            }

        // An open MISSED recommendation also passed the main filter, so it can appear in both the
        // main and missed lists.
        val missedWorkouts = recommendations.filter { workout ->
            workout.category == WorkoutCategory.MISSED
                    && !workout.isCompleted
        }

        // Converts the plan's stored completed rows. These are added after the completed
        // recommendations in the result.
        val completedPlanWorkouts = dayPlan.completedWorkouts.map { entity ->
            entity.toCompletedWorkoutRecommendation()
        }

        // A completed recommendation with neither workoutId nor cachedWorkoutId is left out of
        // every list.
        val completedCustomWorkouts = recommendations
            .filter { workout ->
                workout.isCompleted && (workout.workoutId != null || workout.cachedWorkoutId != null)
            }
            .map { workout ->
                workout.toCompletedWorkoutRecommendation(date)
            }

        // The constructor arguments are positional: main, additional, missed, completed, then
        // unmatched deferred completions. Without a breath course, only the main and missed lists
        // are emptied.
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

    /**
     * Stores this completion and then sends every pending one in a single request, all on the IO
     * dispatcher. If the send fails, the stored row stays in the deferred table.
     */
    suspend fun setWorkoutCompletion(
        workoutCompletion: WorkoutCompletionData,
        isAppBuilder: Boolean
    ): DataResult<Unit> {
        return withContext(Dispatchers.IO) {
            saveDeferredWorkoutCompletion(workoutCompletion)
            sendDeferredWorkoutCompletions(isAppBuilder)
        }
    }

    /**
     * Converts the completion to a deferred row and inserts it.
     */
    suspend fun saveDeferredWorkoutCompletion(workoutCompletion: WorkoutCompletionData) {
        database.deferredWorkoutCompletionDao().insert(workoutCompletion.toDeferredWorkoutCompletionEntity())
    }

    /**
     * Removes every row of the deferred table through the DAO's deleteAll.
     */
    suspend fun deleteDeferredWorkoutCompletions() {
        database.deferredWorkoutCompletionDao().deleteAll()
    }

    /**
     * Returns the calendar date of the newest createdAt among pending rows, or null when none are
     * pending.
     */
    suspend fun getDateOfLatestDeferredWorkoutCompletions(): LocalDate? {
        return database.deferredWorkoutCompletionDao().getPending()
            .maxByOrNull { entity -> entity.createdAt }
            ?.createdAt
            ?.toLocalDate()
    }

    /**
     * Builds one request per pending row. With nothing pending, it reports success without a
     * network call.
     */
    suspend fun sendDeferredWorkoutCompletions(isAppBuilder: Boolean): DataResult<Unit> {
        val requests = database.deferredWorkoutCompletionDao().getPending()
            .mapDeferredWorkoutCompletions()
            .map { completion -> completion.toWorkoutBuilderCompletionRequest() }

        if (requests.isEmpty()) {
            return DataResult.Success(Unit)
        }

        return processWorkoutBuilderCompletion(requests, isAppBuilder)
    }

    /**
     * The whole batch goes out in one call, so the returned result covers all the requests
     * together. The exception is dropped, and any failure comes back without a cause.
     */
    private suspend fun processWorkoutBuilderCompletion(
        requests: List<WorkoutBuilderCompletionRequest>,
        isAppBuilder: Boolean
    ): DataResult<Unit> {
        return try {
            val response = apiService.completeWorkoutBuilder(requests, isAppBuilder)

            // A 2xx status, or 400 for completions the backend already holds, is a success; every
            // other status, like any thrown exception, becomes a Failure with no cause.
            if (response.isSuccessful || response.code() == 400) DataResult.Success(Unit) else DataResult.Failure(null)
        } catch (
            @Suppress("TooGenericExceptionCaught")
            e: Exception
        ) {
            DataResult.Failure(null)
        }
    }

    /**
     * Skips the sync when the last one was under 10 minutes ago and forceSync is false. For
     * example, 4 minutes since the last sync returns at once, while 12 minutes proceeds. It then
     * downloads completions up to today and stores one progress point per completion.
     */
    override suspend fun syncWorkoutsCompletes(forceSync: Boolean) {
        val lastSyncTime = prefsManager.lastWorkoutsSyncTime.get()
        val now = LocalDateTime.now()

        // skip the sync if the latest one was less than 10 minutes ago, unless it is forced
        if (!forceSync && lastSyncTime != null && ChronoUnit.MINUTES.between(lastSyncTime, now) < 10) {
            return
        }

        // without stored progress, start from the beginning of the current week
        val startDate = database.userProgressDao().getLatest()?.let(LocalDate::ofEpochDay)
            ?: LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))

        // The start day comes from the latest stored point, so that day is downloaded again on
        // every sync.
        val completions = downloadUserWorkoutCompletes(startDate, LocalDate.now())

        // Each point is the completion id paired with the epoch day of its local creation time.
        // createdAtLocal must be an ISO local date-time. A string that fails to parse throws and
        // ends the sync before the timestamp is saved.
        val progressPoints = completions.map { completion ->
            UserProgressPointEntity(
                completion.id,
                LocalDateTime.parse(completion.createdAtLocal).toLocalDate().toEpochDay()
            )
        }

        // The insert runs inside a Room transaction.
        database.withTransaction {
            database.userProgressDao().insertAll(progressPoints)
        }

        // The timestamp is written only after the insert, so a failure anywhere above leaves it
        // unchanged and the next call retries without throttling.
        prefsManager.lastWorkoutsSyncTime.set(LocalDateTime.now())
    }

    /**
     * Converts both dates to epoch days, which is the unit the progress points are stored in.
     */
    fun getUserProgressFlow(fromDate: LocalDate, toDate: LocalDate) =
        database.userProgressDao().observeBetween(fromDate.toEpochDay(), toDate.toEpochDay())

    /**
     * Uses the widest Long bounds to cover every stored point and takes only the first emission of
     * the observed query.
     */
    suspend fun getUserProgressPoints() =
        database.userProgressDao().observeBetween(Long.MIN_VALUE, Long.MAX_VALUE).first()

    /**
     * Emits at most once: after an optional sync, it emits the cached streak. When no streak is
     * cached, filterNotNull drops the null and the flow completes without emitting.
     */
    override fun getUserStreakFlow(shouldSync: Boolean, forceSync: Boolean): Flow<UserStreak> {
        return flow {
            if (shouldSync) {
                syncUserStreaks(forceSync)
            }
            emit(getUserStreak())
        }.filterNotNull()
    }

    /**
     * Searches only today's workouts from getWorkouts and compares ids as Long.
     */
    override suspend fun getWorkoutById(id: Long): Workout? = getWorkouts().find { workout -> workout.id.toLong() == id }

    suspend fun getWorkout(workoutId: Int, planId: Int?) = apiService.getBuilderWorkout(workoutId, planId)

    suspend fun getWorkoutDetails(workoutId: Int) = apiService.getExercisesByWorkoutId(workoutId)

    /**
     * Returns the id of the created builder workout. Any error becomes a failed Result.
     */
    override suspend fun buildWorkout(workoutBuilderRequest: WorkoutBuilderRequest): Result<Int> = runCatching {
        apiService.createBuilderWorkout(workoutBuilderRequest).id
    }

    /**
     * Requests pages starting at 1 and keeps going while a page is full, that is, items at least
     * perPage. With maxSize set, it also stops once the collected size equals maxSize. For
     * example, with maxSize null and perPage 20, pages of 20, 20 and 7 take three calls and yield
     * 47 items.
     */
    suspend fun downloadUserWorkoutCompletes(
        startDate: LocalDate?,
        endDate: LocalDate?,
        maxSize: Int? = null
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

    /**
     * date is an epoch day. Each row the DAO returns is mapped with the given equipment.
     */
    override suspend fun getNonLocalMainWorkoutRecommendation(
        date: Long,
        availableEquipment: List<EquipmentModel>
    ): List<WorkoutRecommendation> {
        return database.workoutRecommendationDao()
            .findLatestByDay(date)
            .map { entity ->
                entity.mapEntityToModel(availableEquipment)
            }
    }

    /**
     * A null date stores the recommendation under today's epoch day.
     */
    override suspend fun saveWorkoutRecommendation(recommendation: WorkoutRecommendation, date: LocalDate?): Result<Unit> = runCatching {
        database.workoutRecommendationDao().insert(recommendation.toEntity((date ?: LocalDate.now()).toEpochDay()))
    }

    override suspend fun saveWorkoutCompletion(
        workoutCompletion: WorkoutCompletionData,
        isSynced: Boolean
    ): Result<Unit> {
        // The local record is written first, so the plan shows the completion even offline.
        database.completedWorkoutsDao().insert(workoutCompletion.toCompletedWorkoutEntity())
        // A failed send that carries no exception is reported as an IllegalStateException, so
        // callers always get a throwable.
        return when (val result = setWorkoutCompletion(workoutCompletion, isSynced)) {
            is DataResult.Success -> Result.success(Unit)
            is DataResult.Failure -> Result.failure(result.exception ?: IllegalStateException("completion not sent"))
        }
    }

    /**
     * Converts the completion back to its entity and deletes it. Errors are captured in the
     * Result.
     */
    override suspend fun deleteWorkoutCompletion(workoutCompletionData: WorkoutCompletionData): Result<Unit> =
        runCatching {
            database.completedWorkoutsDao().delete(workoutCompletionData.toCompletedWorkoutEntity())
        }

    override suspend fun getBuilderWorkout(workoutId: Int, completionId: Int?): BuilderWorkoutApiModel =
        apiService.getBuilderWorkout(workoutId, completionId)

    override suspend fun createBuilderWorkout(workoutBuilderRequest: WorkoutBuilderRequest): BuilderWorkoutApiModel =
        apiService.createBuilderWorkout(workoutBuilderRequest)

    override suspend fun getExercisesByWorkoutId(workoutId: Int): List<ExerciseApiModel> =
        apiService.getExercisesByWorkoutId(workoutId)

    /**
     * Ids are joined with "," and no spaces, for example [3, 8] becomes "3,8". This differs from
     * the bracketed format deleteWorkouts sends.
     */
    override suspend fun getExercisesByIds(ids: List<Int>): List<ExerciseApiModel> =
        apiService.getExercisesByIds(ids.joinToString(","))

    override suspend fun getExerciseDetails(exerciseId: Int) = apiService.getExerciseDetails(exerciseId)

    override suspend fun getUserWorkloadApi(): UserWorkloadApiModel = apiService.getUserWorkload()

    override suspend fun saveWorkoutFeedback(
        date: LocalDate,
        workoutId: String,
        comment: String,
        difficulty: Int
    ): Result<Unit> = runCatching {
        apiService.sendFeedback(SendFeedbackRequest(comment))
    }

    /**
     * Sorts newest first before trimming, so a limit of 2 out of 5 completions returns the two
     * newest.
     */
    override suspend fun getWorkoutCompletions(
        startDate: LocalDate?,
        endDate: LocalDate?,
        limit: Int?
    ): List<WorkoutCompletionData> {
        // An open bound reaches from the epoch or to today.
        val completions = getLocalWorkoutCompletionsForRange(startDate ?: LocalDate.ofEpochDay(0), endDate ?: LocalDate.now())
            .sortedByDescending { completion -> completion.createdAt }
        return if (limit == null) completions else completions.take(limit)
    }

    /**
     * Takes the first of the day's completions in the order the DAO returns them.
     */
    override suspend fun getWorkoutCompletionForDate(date: LocalDate): WorkoutCompletionData? =
        getLocalWorkoutCompletionsForDate(date).firstOrNull()

    override suspend fun getWorkoutCompletionsBetween(
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ): List<WorkoutCompletionData> = getLocalWorkoutCompletionsForRange(startDate, endDate)

    /**
     * Filters the whole observed table in memory on every emission. Both dates are inclusive.
     */
    override fun getWorkoutCompletionsFlow(startDate: LocalDate, endDate: LocalDate): Flow<List<WorkoutCompletionData>> =
        getLocalWorkoutCompletionsFlow().map { completions ->
            completions.filter { completion -> completion.createdAt.toLocalDate() in startDate..endDate }
        }

    /**
     * Keeps each day that has at least one completion once, in ascending order.
     */
    override suspend fun getWorkoutDates(startDate: LocalDate, endDate: LocalDate): List<LocalDate> =
        getLocalWorkoutCompletionsForRange(startDate, endDate)
            .map { completion -> completion.createdAt.toLocalDate() }
            .distinct()
            .sorted()

    // Completions that wait in the deferred table for the backend.
    override suspend fun getUnsyncedWorkouts(): List<WorkoutCompletionData> =
        database.deferredWorkoutCompletionDao().getPending().mapDeferredWorkoutCompletions()

    /**
     * Each pending completion becomes a Workout through toWorkout.
     */
    override suspend fun getUncompletedWorkouts(): List<Workout> =
        getUnsyncedWorkouts().map { completion -> completion.toWorkout() }

    // Sends the pending completions (the worker's upload) and gives back the workouts they hold.
    override suspend fun fetchWorkouts(removeNotOwn: Boolean): Result<List<Workout>> {
        // The pending list is read before the send, so the result holds exactly the workouts that
        // were part of this upload.
        val pending = getUncompletedWorkouts()
        return when (val result = sendDeferredWorkoutCompletions(removeNotOwn)) {
            is DataResult.Success -> Result.success(pending)
            is DataResult.Failure -> Result.failure(result.exception ?: IllegalStateException("completions not sent"))
        }
    }

    // Only sent completions are marked: the pending ones of these dates are sent again.
    override suspend fun markWorkoutsSynced(dates: List<LocalDate>): Result<Unit> {
        // Pending completions are compared by the calendar date of createdAt.
        val pendingDates = getUnsyncedWorkouts().map { completion -> completion.createdAt.toLocalDate() }
        if (pendingDates.none { date -> date in dates }) return Result.success(Unit)
        return fetchWorkouts(false).map { }
    }

    // The workouts of the stored day plan: plan rows and completed ones.
    override suspend fun getWorkoutsForDate(date: LocalDate): List<Workout?> = withContext(Dispatchers.IO) {
        // Plan rows without a workoutId become null entries and stay in the list. Callers such as
        // getWorkouts drop them with filterNotNull. Types are looked up by name key and stored as
        // their apiKey.
        val epochDay = date.toEpochDay()
        val planned = database.workoutRecommendationDao().getAllRecommendations(epochDay).map { entity ->
            entity.workoutId?.let { id -> Workout(id, entity.name, entity.workoutTime, entity.previewUrl, WorkoutTypeData.findByNameKey(entity.workoutType).apiKey) }
        }
        val completed = database.completedWorkoutRecommendationDao().getByWorkoutId(epochDay).map { entity ->
            Workout(entity.workoutId, entity.name, entity.workoutTime, entity.preview, WorkoutTypeData.findByNameKey(entity.workoutType).apiKey)
        }
        planned + completed
    }

    /**
     * Only today's stored plan is read, so every method built on getWorkouts sees today's workouts
     * alone.
     */
    override suspend fun getWorkouts(): List<Workout> = getWorkoutsForDate(LocalDate.now()).filterNotNull()

    override suspend fun getWorkoutsByIds(ids: List<Int>): List<Workout> =
        getWorkouts().filter { workout -> workout.id in ids }

    /**
     * When isFullWorkout is true, only workouts with a positive totalTime are kept. The flow emits
     * a single list and completes.
     */
    override fun getFilteredWorkoutsFlow(isFullWorkout: Boolean, generateAllowed: Boolean): Flow<List<Workout>> = flow {
        emit(getWorkouts().filter { workout -> !isFullWorkout || workout.totalTime > 0 })
    }

    /**
     * Returns the first of today's workouts, or null when there are none.
     */
    override suspend fun getCurrentWorkout(): Result<Workout?> = runCatching { getWorkouts().firstOrNull() }

    /**
     * Takes the most recent completed row and builds a Workout from its id and name only.
     */
    override suspend fun getLastWorkout(): Workout? =
        database.completedWorkoutsDao().getRecent(1).firstOrNull()?.let { entity ->
            Workout(id = entity.workoutId, name = entity.workoutName)
        }

    // Weeks are numbered from the current one (0), Sunday first.
    override suspend fun getWorkoutsForWeek(weekNumber: Int): Result<List<Workout>> = runCatching {
        // weekNumber shifts the current week's Sunday, so -1 reads the previous week. The seven
        // days are read one by one, Sunday to Saturday.
        val weekStart = LocalDate.now()
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            .plusWeeks(weekNumber.toLong())
        (0L..6L).flatMap { day -> getWorkoutsForDate(weekStart.plusDays(day)).filterNotNull() }
    }

    /**
     * day is an epoch day number. A plan for that day yields a new WorkoutDay, and no plan yields
     * null.
     */
    override suspend fun getWorkoutDay(day: Int): Result<WorkoutDay?> = runCatching {
        if (hasDayWorkouts(LocalDate.ofEpochDay(day.toLong()))) WorkoutDay() else null
    }

    // The plan covers the current week, Sunday to Saturday.
    override suspend fun getGeneratedPlan(): GeneratedPlan {
        val from = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        return GeneratedPlan(from, from.plusDays(6))
    }

    override suspend fun getWorkoutStats(): WorkoutStats = WorkoutStats()

    override suspend fun deleteWorkoutById(workoutId: Long): Result<Unit> = runCatching {
        database.completedWorkoutRecommendationDao().deleteByWorkoutId(workoutId)
    }

    // date is the epoch day of the plan to drop.
    override suspend fun deleteWorkoutDay(date: Int): Result<Unit> = runCatching {
        deleteWorkoutRecommendationsByDate(date.toLong())
        database.workoutRecommendationDao().deleteByWorkoutDay(date.toLong())
        deleteWorkoutRecommendationWorkoutJoinsByDate(date.toLong())
    }

    /**
     * The file cache is removed first. If that throws, the database step is skipped and the
     * failure is returned.
     */
    override suspend fun clearWorkoutData(): Result<Unit> = runCatching {
        removeWorkoutDataCache()
        deleteAllCacheForNewPlans()
    }

    override suspend fun resetWorkoutProgress(): Result<Unit> = runCatching {
        // getById removes the points dated before its argument, so this clears them all.
        database.userProgressDao().getById(Long.MAX_VALUE)
        // Clearing the last sync time lifts the 10-minute throttle, so the next
        // syncWorkoutsCompletes runs in full.
        prefsManager.lastWorkoutsSyncTime.set(null)
    }

    // Plan workouts are read from the backend; no endpoint takes them back.
    override suspend fun saveWorkouts(workouts: List<Workout>): Result<Unit> =
        Result.failure(UnsupportedOperationException("the backend takes no workout lists"))

    /**
     * Like saveWorkouts, these return a failed Result without touching the API or the database.
     */
    override suspend fun updateWorkoutExercises(workoutId: Long, exercises: List<Exercise>): Result<Unit> =
        Result.failure(UnsupportedOperationException("the backend takes no exercise lists"))

    override suspend fun updateWorkoutRating(workoutId: Int, rating: Int?): Result<Unit> =
        Result.failure(UnsupportedOperationException("the backend takes no workout ratings"))

    override suspend fun setWorkoutsEnabled(enabled: Boolean): Result<Unit?> =
        Result.failure(UnsupportedOperationException("the backend has no workouts switch"))

    override suspend fun generateWorkout(
        date: LocalDate,
        workoutType: String,
        equipments: List<Equipment>,
        isLoading: Boolean,
        emit: (Int, Int, Int?) -> Unit
    ): Result<Int> = Result.failure(UnsupportedOperationException("the backend generates no single workouts"))

    /**
     * The type is stored as the enum's ordinal, so reordering that enum changes the value workouts
     * get here. Other paths store the apiKey instead.
     */
    private fun WorkoutCompletionData.toWorkout() =
        Workout(workoutId, workoutName, workoutTime, workoutPreviewUrl, workoutType.ordinal)

    companion object {
        // Used as the page limit when downloadUserWorkoutCompletes gets no maxSize.
        private const val MAX_PAGE_SIZE = 20
    }

}
