/*
 * Coordinates workout data between the remote API, the Room database and the preference store:
 * equipment lookups, workout completions, challenges, plan settings, user streaks and
 * completed-workout history. Most reads check local storage first and fetch from the network only
 * when the stored copy is missing or too old: two days for challenges, the same calendar day for
 * plan settings, and ten minutes for completion history. Plan settings are kept as one
 * Gson-encoded JSON string stamped with the day it was written. Each update method calls the API
 * first, then patches or clears that string, so a failed call leaves the cache unchanged.
 */
package com.elnotor.data.repository

import androidx.room.withTransaction
import com.google.gson.Gson
import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import com.elnotor.data.local.db.mapper.CompletedWorkoutEntityMapper
import com.elnotor.data.local.db.mapper.CompletedWorkoutRecordToProgressPointMapper
import com.elnotor.data.local.db.mapper.EquipEntityMapper
import com.elnotor.data.local.db.mapper.EquipmentEntityMapper
import com.elnotor.data.local.db.mapper.EquipmentEntityParam
import com.elnotor.data.local.db.mapper.WorkoutCompletionEntityMapper
import com.elnotor.data.local.db.mapper.WorkoutRecommendationEntityMapper
import com.elnotor.data.local.prefs.PrefsManager
import com.elnotor.data.local.prefs.mapper.PlanSettingsFromCacheMapper
import com.elnotor.data.local.prefs.mapper.PlanSettingsToCacheMapper
import com.elnotor.data.local.prefs.model.PlanSettingMainCacheModel
import com.elnotor.data.local.prefs.model.PlanSettingMorningCacheModel
import com.elnotor.data.local.prefs.model.PlanSettingsCacheModel
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.model.EquipmentApiModel
import com.elnotor.data.network.model.WorkoutCompletionApiModel
import com.elnotor.data.network.request.PlanSettingMainDayRequest
import com.elnotor.data.network.request.WorkoutCompletionData
import com.elnotor.data.requests.PlanSyncRequest
import com.elnotor.domain.mapper.PlanSettingsMapper
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.workout.PlanSettingMain
import com.elnotor.domain.model.workout.PlanSettingMorning
import com.elnotor.domain.model.workout.PlanSettings
import com.elnotor.ui.settings.workout_days.model.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.workout.complete.holder.WorkoutData
import com.elnotor.util.FileManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.DataResult
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.clear
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides one shared instance, so every caller reads and writes the same caches and
 * preference entries.
 */
@Singleton
class WorkoutsRepository @Inject constructor(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val prefsManager: PrefsManager,
    private val equipmentEntityMapper: EquipmentEntityMapper,
    private val equipEntityMapper: EquipEntityMapper,
    private val workoutCompletionEntityMapper: WorkoutCompletionEntityMapper,
    private val workoutRecommendationEntityMapper: WorkoutRecommendationEntityMapper,
    private val completedWorkoutEntityMapper: CompletedWorkoutEntityMapper,
    private val planSettingsToCacheMapper: PlanSettingsToCacheMapper,
    private val planSettingsFromCacheMapper: PlanSettingsFromCacheMapper,
    private val planSettingsMapper: PlanSettingsMapper,
    private val completedWorkoutRecordToProgressPointMapper: CompletedWorkoutRecordToProgressPointMapper,
    private val fileManager: FileManager,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * The same instance writes the plan settings cache in savePlanSettingsToCache and reads it
     * back in getPlanSettingsCacheModel, so PlanSettingsCacheModel must survive a round trip
     * through JSON.
     */
    private val gson = Gson()

    suspend fun cacheWorkoutData(
        data: WorkoutData
    ) = withContext(Dispatchers.IO) {
    }

    suspend fun getCachedWorkoutData(): WorkoutData? =
        withContext(Dispatchers.IO) {
            null
        }

    suspend fun removeWorkoutDataCache() =
        withContext(Dispatchers.IO) {
        }

    suspend fun getEquips() =
        database.equipmentDao().getAll().map { equipEntityMapper.map(EquipmentEntityParam(it)) }

    suspend fun getEquipsSelected() =
        database.equipmentDao().getSelected().map { equipEntityMapper.map(EquipmentEntityParam(it)) }

    /**
     * A null method means no filter, so the result is every stored equipment row, as getEquips
     * returns.
     */
    suspend fun getEquipsPerMethod(workoutMethod: WorkoutMethod?) =
        if (workoutMethod == null) {
            getEquips()
        } else {
            database.equipmentDao().getByWorkoutMethod(workoutMethod.id)
                .map { equipEntityMapper.map(EquipmentEntityParam(it)) }
        }

    /**
     * Ids with no row are left out of the map. If the DAO returned two rows with the same id,
     * associate would keep the later one.
     */
    suspend fun getEquipNames(ids: List<Int>): Map<Int, String> {
        return database.equipmentDao().getByIds(ids).associate { it.id to it.name }
    }

    /**
     * Sends a single completion as a one-item batch. Nothing is stored locally, so a Failure here
     * leaves nothing to retry later.
     */
    private suspend fun processWorkoutBuilderCompletion(data: WorkoutCompletionData): DataResult<Unit> = try {
        val response = apiService.sendWorkoutBuilderCompletions(listOf(data.toRequest()))
        if (response.isSuccessful) DataResult.Success(Unit) else DataResult.Failure(null)
    } catch (e: Exception) {
        DataResult.Failure(null)
    }

    suspend fun sendDeferredWorkoutCompletions(): DataResult<Unit> {
        // Every stored completion is read, mapped and sent in one request.
        val requests = database.workoutCompletionDao()
            .getAll()
            .let(workoutCompletionEntityMapper::mapList)
            .map { it.toRequest() }

        // With nothing stored, no request is made and the result is still Success.
        if (requests.isEmpty()) {
            return DataResult.Success(Unit)
        }

        // Any thrown error or non-2xx response becomes Failure with no cause attached. Sent
        // completions are removed, so they go out only once.
        return try {
            val response = apiService.sendWorkoutBuilderCompletions(requests)
            if (response.isSuccessful) {
                database.workoutCompletionDao().deleteAll()
                DataResult.Success(Unit)
            } else DataResult.Failure(null)
        } catch (e: Exception) {
            DataResult.Failure(null)
        }
    }

    /**
     * Moves the network call onto the IO dispatcher.
     */
    suspend fun setWorkoutCompletion(completionData: WorkoutCompletionData) =
        withContext(Dispatchers.IO) {
            processWorkoutBuilderCompletion(completionData)
        }

    /**
     * The date is passed to the DAO as an epoch day. The result is null when no recommendation
     * matches the date, uuid and hash.
     */
    suspend fun getWorkoutIdByRecommendationHash(
        planDate: LocalDate,
        uuid: String,
        hash: String
    ) = database.workoutRecommendationWorkoutJoinDao().getByRecommendationHash(
        planDate.toEpochDay(),
        uuid,
        hash
    )?.workoutId

    /**
     * Builds a one-off PlanSyncRequest with the repository's dependencies and invokes it at once.
     * Its return value is passed through unchanged.
     */
    suspend fun syncPlan(syncDate: LocalDate) = PlanSyncRequest(
        syncDate,
        database,
        apiService,
        workoutRecommendationEntityMapper,
        completedWorkoutEntityMapper,
        prefsManager,
    )()

    suspend fun downloadChallenges(ignoreCache: Boolean) {
        // The cache is stale when the table is empty, when no update time was ever saved, or when
        // at least two full days have passed. DAYS.between on date-times counts whole 24-hour
        // periods: 47 hours gives 1 and keeps the cache, while 48 hours gives 2 and triggers a
        // fetch.
        suspend fun isCacheInvalid(): Boolean {
            return if (database.challengeDao().isEmpty()) {
                true
            } else {
                val lastTime = prefsManager.challengesUpdateTime.get() ?: return true
                val daysDiff = ChronoUnit.DAYS.between(lastTime, LocalDateTime.now())
                daysDiff >= 2
            }
        }

        suspend fun fetchAndSave() {
            val challenges = apiService.getChallenges().challenges.map { it.toEntity() }
            // A failed request or local save is passed on to the caller; only a failed save is logged
            runCatching {
                // The update time is written only after replaceAll returns without throwing, so a
                // failed replace leaves the old timestamp. The next call then sees the cache as
                // still stale or valid under the old rule.
                database.withTransaction {
                    database.challengeDao().replaceAll(challenges)
                    prefsManager.challengesUpdateTime.set(LocalDateTime.now())
                }
            }.onFailure {
                // Cancellation is rethrown without being logged, so coroutine cancellation is not
                // reported as an error.
                if (it !is CancellationException) GlobalExceptionLogger.log(it)
                throw it
            }
        }

        if (ignoreCache || isCacheInvalid()) {
            fetchAndSave()
        }
    }

    suspend fun getChallengeById(id: Int) = database.challengeDao().getById(id)?.toDomain()

    /**
     * Wraps the DAO flow, so each list the database emits is mapped to domain objects for
     * collectors.
     */
    fun getChallengesFlow() = flow {
        emitAll(database.challengeDao().getAllFlow())
    }.map {
        it.map { entity -> entity.toDomain() }
    }

    /**
     * A cold flow with a single emission. Each new collector repeats the cache check and, if
     * needed, the network load.
     */
    fun getNewPlanSettingsFlow(): Flow<PlanSettings?> = flow {
        emit(getNewPlanSettings())
    }

    /**
     * Returns today's cached settings if present. Otherwise it loads from the API, which also
     * refreshes the cache. A thrown API error reaches the caller.
     */
    suspend fun getNewPlanSettings(): PlanSettings? {
        return getPlanSettingsCache() ?: loadAndCachePlanSettings()
    }

    suspend fun loadAndCachePlanSettingsIfNeeded() {
        val cachedPlanSettings = getPlanSettingsCache()
        if (cachedPlanSettings == null) {
            loadAndCachePlanSettings()
        }
    }

    suspend fun syncUserStreaks() {
        // Any fetch error turns into null, so an offline call still emits or keeps the stored
        // streak.
        val apiStreak = try {
            apiService.getUserStreaks().toCacheModel()
        } catch (e: Exception) {
            null
        }
        val newStreak = apiStreak?.toDomain()
        // The stored streak is read before the new value is written; reversing that order would
        // always compare the new value with itself.
        val cachedStreak = getUserStreak()

        var streakEvent = false
        // An event fires only when both values are known and the streak strictly grew. For
        // example, stored 3 and fetched 4 tracks streak_value 4, while stored 4 and fetched 4
        // tracks nothing. A first-ever fetch never fires.
        if (cachedStreak != null && newStreak != null && newStreak.currentStreak > cachedStreak.currentStreak) {
            streakEvent = true
        }
        // The fetched value is written only when the request succeeded; otherwise the stored streak is kept.
        if (apiStreak != null) prefsManager.userStreak.set(apiStreak)
        if (streakEvent) {
            analyticsTracker.track(
                "streak_increased",
                mutableMapOf("streak_value" to (apiStreak?.currentStreak ?: 0))
            )
        }
    }

    private suspend fun getUserStreak(): UserStreak? {
        return prefsManager.userStreak.get()?.toDomain()
    }

    /**
     * Because of filterNotNull, the flow completes without emitting when no streak has ever been
     * stored.
     */
    fun getUserStreakFlow(forceClaim: Boolean) = flow {
        if (forceClaim) {
            syncUserStreaks()
        }
        emit(getUserStreak())
    }.filterNotNull()

    private suspend fun getPlanSettingsCache(): PlanSettings? {
        val planSettings = getPlanSettingsCacheModel() ?: return null
        // The stored date uses the ISO form written by savePlanSettingsToCache. A value cached on
        // the previous day gives a difference of 1, so it is treated as missing and reloaded.
        val cacheDate = LocalDate.parse(planSettings.date, DateTimeFormatter.ISO_DATE)
        val daysDiff = ChronoUnit.DAYS.between(cacheDate, LocalDate.now())
        return if (daysDiff >= 1) null else planSettingsFromCacheMapper.map(planSettings)
    }

    private suspend fun getPlanSettingsCacheModel(): PlanSettingsCacheModel? {
        val cacheString = prefsManager.planSettingsCache.get()
        return cacheString?.let {
            gson.fromJson(it, PlanSettingsCacheModel::class.java)
        }
    }

    /**
     * Converts the API response into domain settings and saves them as today's cache before
     * returning them.
     */
    suspend fun loadAndCachePlanSettings(): PlanSettings {
        return apiService.getPlanSettings().let { planSettings ->
            val mainDay = planSettings.main
            val mainDayApi = PlanSettingMain(
                workoutTime = WorkoutTime.fromId(mainDay.workoutTime) ?: WorkoutTime.nearest(mainDay.workoutTime),
                workoutType = WorkoutTypeData.fromKey(mainDay.workoutType),
                intervalWeeks = mainDay.intervalWeeks,
                showCalendar = mainDay.showCalendar,
                trainingDays = mainDay.trainingDays.mapNotNull { TrainingDay.fromId(it.toInt()) }
            )

            val morningDaily = planSettings.morning
            val morningDailyApi = PlanSettingMorning(
                morningAlarmDays = morningDaily.morningAlarmDays.mapNotNull { TrainingDay.fromId(it.toInt()) },
                morningAlarmTime = morningDaily.morningAlarmTime,
            )
            PlanSettings(mainDayApi, morningDailyApi).also {
                savePlanSettingsToCache(it)
            }
        }
    }

    suspend fun updatePlanSettingsMain(request: PlanSettingMainDayRequest) {
        // The API is called first. If it throws, the cache is left untouched.
        apiService.updatePlanSettingsMain(request)
        val cachedSettings = getPlanSettingsCache() ?: return

        // Only the training days are copied into the cache. If the request has no training days or
        // no fresh cache exists, the cache stays as it is, even when the request changed other
        // fields.
        val newTrainingDays = request.trainingDays?.mapNotNull { day ->
            TrainingDay.fromId(day.toInt())
        } ?: return

        val newMainPlan = cachedSettings.main.copy(trainingDays = newTrainingDays)
        PlanSettings(newMainPlan, cachedSettings.morning).also {
            savePlanSettingsToCache(it)
        }
    }

    suspend fun updateMainPlanTime(workoutTime: WorkoutTime) {
        val request = PlanSettingMainDayRequest(
            workoutTime = workoutTime.id
        )
        apiService.updatePlanSettingsMain(request)
        // Without a fresh cache there is nothing to patch, so the next read reloads from the API
        // instead.
        val cachedSettings = getPlanSettingsCache() ?: return

        val newMainPlan = cachedSettings.main.copy(workoutTime = workoutTime)
        PlanSettings(newMainPlan, cachedSettings.morning).also {
            savePlanSettingsToCache(it)
        }
    }

    suspend fun updateMainPlanTrainingDays(days: List<TrainingDay>) {
        val request = PlanSettingMainDayRequest(
            trainingDays = days.map { it.id }
        )
        apiService.updatePlanSettingsMain(request)
        // The cache is cleared instead of patched, so the next getNewPlanSettings call loads the
        // saved days from the API.
        prefsManager.planSettingsCache.clear()
    }

    private suspend fun savePlanSettingsToCache(planSettings: PlanSettings) {
        // Stamps the entry with today's date, which getPlanSettingsCache uses to expire it the
        // next day.
        val currentDate = LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        val main = planSettings.main
        val mainCacheModel = PlanSettingMainCacheModel(
            main.workoutTime.id,
            main.workoutType.nameKey,
            main.intervalWeeks,
            main.showCalendar,
            main.trainingDays.map { it.id }
        )
        val morning = planSettings.morning
        val morningCacheModel = PlanSettingMorningCacheModel(
            morning.morningAlarmDays.map { it.id },
            morning.morningAlarmTime
        )
        val cacheModel = PlanSettingsCacheModel(mainCacheModel, morningCacheModel, currentDate)
        prefsManager.planSettingsCache.set(gson.toJson(cacheModel))
    }

    suspend fun updateEquipsAccordingWorkoutMethod(
        equipments: ArrayList<EquipmentModel>,
        method: WorkoutMethod
    ) {
        // Each equipment item gets its own insert linking it to the method, with no enclosing
        // transaction.
        equipments.forEach {
            database.equipWorkoutMethodDao().insert(EquipToWorkoutMethodEntity(it.id, method.id))
        }
    }

    suspend fun fetchEquipments(): List<EquipmentApiModel> {
        // Items that are disabled, or that have a null or empty method list, are dropped.
        return apiService.getEquipments().equipments.filter {
            it.isEnabled && !it.workoutMethods.isNullOrEmpty()
        }
    }

    suspend fun downloadUserWorkoutCompletes(
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
        expectedItemsCount: Int? = null,
    ): List<WorkoutCompletionApiModel> {
        val allItems = mutableListOf<WorkoutCompletionApiModel>()
        var page = 1
        // Pages are requested until a short page arrives or the expected count is reached
        do {
            // When expectedItemsCount is given, it also sets the page size. A single full page can
            // then satisfy the count, and the loop stops after one request.
            val result = apiService.getWorkoutCompletes(
                page++,
                expectedItemsCount ?: DEFAULT_PAGE_SIZE,
                startDate?.toString(),
                endDate?.toString(),
            )
            allItems.addAll(result.items)
        } while (
            result.items.size >= result.pagination.perPage &&
            (expectedItemsCount == null || allItems.size != expectedItemsCount)
        )

        return allItems
    }

    suspend fun syncWorkoutsCompletes(ignoreCache: Boolean) {
        val oldCompletesSyncTime = prefsManager.workoutsCompletesSyncTime.get()
        val currentTime = LocalDateTime.now()
        // A sync within the last ten minutes is skipped unless ignoreCache is set. For example, 9
        // minutes ago is skipped, while 10 minutes ago syncs again.
        val canUseCachedContent =
            !ignoreCache && oldCompletesSyncTime != null && ChronoUnit.MINUTES.between(
                oldCompletesSyncTime,
                currentTime
            ) < 10L

        if (!canUseCachedContent) {
            // History is fetched from the earliest stored day. With no stored progress, it starts
            // from the most recent Sunday, which is today if today is Sunday; on a Wednesday, that
            // is the Sunday three days earlier.
            val minEpochDay = database.userProgressDao().getMinEpochDay() ?: LocalDate.now()
                .with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).toEpochDay()

            val completes = downloadUserWorkoutCompletes(
                startDate = LocalDate.ofEpochDay(minEpochDay),
                endDate = LocalDate.now(),
            )
            val completesEntities = completes.map { completedWorkoutRecordToProgressPointMapper.map(it) }

            // All downloaded entries are inserted in one transaction, so a failure stores none of
            // them.
            database.withTransaction {
                database.userProgressDao().insert(completesEntities)
            }

            // The sync time is saved only after the insert succeeds, so a failed download or
            // insert is retried on the next call.
            prefsManager.workoutsCompletesSyncTime.set(LocalDateTime.now())
        }
    }

    companion object {
        /**
         * Used as the page size only when the caller gives no expected item count.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
