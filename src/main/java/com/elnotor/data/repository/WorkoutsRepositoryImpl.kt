/*
 * Acts as the app's single data source for equipment, challenges, plan settings, day workouts,
 * workout completions, progress points, streaks and female workout names, combining the network
 * API, the Room database, preferences and a file cache. Most read paths check a local copy first
 * and go to the server only when that copy is missing or stale, with freshness kept in preference
 * timestamps: two days for challenges, ten minutes for progress, the same calendar day for plan
 * settings. Completions are stored as deferred rows first and then sent to the server as one
 * batch. Day screens are built by running a plan sync for a date, then merging its recommendations
 * with that date's deferred completions, stored workout ids and female names.
 */
package com.elnotor.data.repository

import androidx.room.withTransaction
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.entity.ChallengeEntity
import com.elnotor.data.db.entity.toChallenge
import com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity
import com.elnotor.data.db.entity.EquipToWorkoutMethodEntity
import com.elnotor.data.db.entity.ExerciseCompletionDataEntity
import com.elnotor.data.db.entity.FemaleWorkoutNameEntity
import com.elnotor.data.db.entity.FemaleWorkoutRecommendationNameEntity
import com.elnotor.data.db.entity.UserProgressPointEntity
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity
import com.elnotor.data.db.entity.toCompletedWorkoutRecommendation
import com.elnotor.data.db.entity.toCompletedWorkouts
import com.elnotor.data.db.entity.toWorkoutCompletions
import com.elnotor.data.local.db.mapper.CompletedWorkoutRecordToProgressPointMapper
import com.elnotor.data.local.db.mapper.EquipEntityMapper
import com.elnotor.data.local.db.mapper.EquipmentEntityMapper
import com.elnotor.data.local.db.mapper.EquipmentEntityParam
import com.elnotor.data.local.db.mapper.WorkoutRecommendationEntityMapper
import com.elnotor.data.local.prefs.mapper.PlanSettingsFromCacheMapper
import com.elnotor.data.local.prefs.mapper.PlanSettingsToCacheMapper
import com.elnotor.data.mapper.ExerciseAudioMapper
import com.elnotor.data.mapper.ExerciseVideoMapper
import com.elnotor.data.mapper.PlanSettingsMapper
import com.elnotor.data.mapper.WorkoutRecommendationMapper
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.model.toCacheModel
import com.elnotor.data.network.model.toStartWorkoutInfoRequest
import com.elnotor.data.network.request.WorkoutBuilderCompletionRequest
import com.elnotor.data.network.request.toWorkoutBuilderCompletionRequest
import com.elnotor.data.requests.DayWorkoutsData
import com.elnotor.data.requests.PlanSyncRequest
import com.elnotor.domain.model.enums.FemaleWorkoutName
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.model.user.UserStreak
import com.elnotor.domain.model.userstreak.toUserStreak
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.data.network.model.EquipmentApiModel
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.model.workout.ExerciseVideo
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.model.workout.WorkoutBuilderRequest
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutCompletionApiModel
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.model.workout.WorkoutDayData
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.model.workout.timeframed.ObeseBeginnersPlanWorkouts
import com.elnotor.domain.repository.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import com.elnotor.domain.util.FileManager
import com.elnotor.util.FileManagerImpl
import elnotor.workout.home.gym.abs.loseweight.R
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.DataResult
import tech.torravel.fitapps_core.extention.DateConvertUtils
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
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Singleton

/**
 * Each DAO call below runs on its own unless it is wrapped in database.withTransaction, which only
 * challenge saving and progress saving do.
 */
@Singleton
class WorkoutsRepositoryImpl(
    private val apiService: ApiService,
    private val database: PersistenceDatabase,
    private val prefsManager: PrefsManager,
    private val equipmentEntityMapper: EquipmentEntityMapper,
    private val equipmentMapper: EquipEntityMapper,
    private val workoutRecommendationEntityMapper: WorkoutRecommendationEntityMapper,
    private val planSettingsToCacheMapper: PlanSettingsToCacheMapper,
    private val planSettingsFromCacheMapper: PlanSettingsFromCacheMapper,
    private val planSettingsMapper: PlanSettingsMapper,
    private val completedWorkoutRecordToProgressPointMapper: CompletedWorkoutRecordToProgressPointMapper,
    fileManager: FileManagerImpl,
    private val analyticsTracker: AnalyticsTracker,
    private val videoMapper: ExerciseVideoMapper,
    private val audioMapper: ExerciseAudioMapper,
    private val workoutRecommendationMapper: WorkoutRecommendationMapper
) : WorkoutsRepository {

    /**
     * The constructor receives the concrete FileManagerImpl, and the rest of the class reaches it
     * only through this FileManager-typed field.
     */
    private val fileManager: FileManager = fileManager

    /**
     * Sends the selection to createEquipmentSet and writes nothing locally. sendEquipmentSelection
     * does the same for an existing user's set through updateEquipmentSet.
     */
    override suspend fun updateEquipments(equips: List<EquipmentModel>) {
        val request = equips.toEquipmentSelectionRequest()

        apiService.createEquipmentSet(request)
    }

    override suspend fun updateEquipsAccordingWorkoutMethod(
        equips: ArrayList<EquipmentModel>,
        method: WorkoutMethod
    ) {
        // Each equipment gets its own upsert that links its id to the method id. An empty list
        // writes nothing, and existing links for the method are never removed here.
        equips.forEach {
            val entity = EquipToWorkoutMethodEntity().apply {
                equipId = it.id
                methodId = method.id
            }
            database.equipWorkoutMethodDao().upsert(entity)
        }
    }

    /**
     * Returns every stored equipment row, whether selected or not.
     */
    override suspend fun getEquips(): List<EquipmentModel> {
        return database.equipmentDao().getAll().map { equipmentMapper.map(EquipmentEntityParam(it)) }
    }

    override suspend fun fetchEquipments(): List<EquipmentApiModel> {
        // Keeps only active equipment that has at least one variant, so a null or empty variants
        // list drops the item.
        return apiService.getEquipments().equipments.filter {
            it.isActive && !it.variants.isNullOrEmpty()
        }
    }

    override suspend fun saveEquipments(equipments: List<EquipmentModel>) {
        database.equipmentDao().insertAll(equipmentEntityMapper.mapList(equipments))
    }

    override suspend fun getEquipsSelected(): List<EquipmentModel> {
        return database.equipmentDao().getSelectedAll().map { equipmentMapper.map(EquipmentEntityParam(it)) }
    }

    /**
     * A null method observes all selected equipment, and a given method observes only the
     * equipment selected for its id. Every database emission is mapped again in full.
     */
    override fun getEquipsSelectedPerMethodFlow(selectedMethod: WorkoutMethod?): Flow<List<EquipmentModel>> {
        val equipEntityFlow = if (selectedMethod == null) {
            database.equipmentDao().getSelected()
        } else {
            database.equipmentDao().getSelectedByMethod(selectedMethod.id)
        }
        return equipEntityFlow.map { equipmentEntities ->
            equipmentEntities.map { equipmentMapper.map(EquipmentEntityParam(it)) }
        }
    }

    /**
     * The two branches are not symmetric: a null method returns all stored equipment, while a
     * given method returns only the equipment selected for that method.
     */
    override suspend fun getEquipsPerMethod(method: WorkoutMethod?): List<EquipmentModel> {
        val equipEntities = if (method == null) {
            database.equipmentDao().getAll()
        } else {
            database.equipmentDao().getSelectedByMethodAll(method.id)
        }

        return equipEntities.map { equipmentMapper.map(EquipmentEntityParam(it)) }
    }

    override suspend fun getEquipNames(ids: List<Int>): Map<Int, String> {
        // Ids that have no stored row are missing from the map. If a row id repeats, the later
        // row's name wins.
        return database.equipmentDao().getByIds(ids).associate {
            it.id to it.name
        }
    }

    override suspend fun saveWorkoutRecommendation(
        recommendation: WorkoutRecommendation,
        date: LocalDate
    ) {
        // The recommendation is keyed by epoch day, which is the same Long that
        // getNonLocalMainWorkoutRecommendation and clearWorkoutRecommendations take.
        database.workoutRecommendationDao().insert(
            workoutRecommendationMapper.mapToEntity(recommendation, date.toEpochDay())
        )
    }

    /**
     * The server is updated first, so if that call throws, the cache stays as it was. The cache is
     * patched only when a same-day cached copy exists and the request has a schedule. Otherwise
     * the method returns without touching preferences.
     */
    override suspend fun updatePlanSettingsMain(request: PlanSettingMainDayRequest) {
        apiService.updateMainWorkoutSettings(request)

        val newPlanSettings = getPlanSettingsCache() ?: return
        val dayIds = request.schedule?.map { it.toInt() } ?: return
        // Each schedule entry is turned into an Int and looked up as a TrainingDay. Ids with no
        // matching day are dropped, so the cached day list can be shorter than the schedule sent.
        val newDays = dayIds.mapNotNull { TrainingDay.fromId(it) }
        val mainSettings = newPlanSettings.main.copy(days = newDays)
        newPlanSettings.copy(main = mainSettings).also { settings ->
            savePlanSettingsCache(settings)
        }
    }

    /**
     * day is an epoch day, and each stored row is mapped against the given equipment list.
     */
    override suspend fun getNonLocalMainWorkoutRecommendation(
        day: Long,
        equipments: List<EquipmentModel>
    ): List<WorkoutRecommendation> {
        return database.workoutRecommendationDao().getByDay(day)
            .map { workoutRecommendationMapper.map(it, equipments) }
    }

    /**
     * Returns null when no challenge has this id.
     */
    override suspend fun getChallengeById(id: Int) = database.challengeDao().getById(id)?.toChallenge()

    /**
     * A cold flow that forwards the DAO flow, converting every emitted list of entities to domain
     * challenges.
     */
    override fun getChallengesFlow() = flow {
        emitAll(database.challengeDao().getAllFlow())
    }.map { challenges -> challenges.map { it.toChallenge() } }

    /**
     * The cache is refreshed when forceUpdate is set, the table is empty, no update time is
     * stored, or two whole days have passed. For example, an update at 10:00 followed by a check
     * two days later at 09:59 gives DAYS.between = 1, so the cache stays. At 10:00 the value is 2
     * and a download starts.
     */
    override suspend fun downloadChallenges(forceUpdate: Boolean) {
        suspend fun isCacheInvalid(): Boolean {
            val isEmpty = database.challengeDao().isEmpty()
            if (isEmpty) return true

            val lastUpdateTime = prefsManager.challengesLastUpdateTimePref.get() ?: return true
            val daysDiff = ChronoUnit.DAYS.between(lastUpdateTime, LocalDateTime.now())

            return daysDiff >= 2
        }

        suspend fun fetchAndSave() {
            // A null description is stored as an empty string. Fitness level keys that
            // FitnessLevel does not recognise are dropped, so a challenge can end up with an empty
            // level list.
            val challenges = apiService.getChallenges().challenges.map { model ->
                ChallengeEntity(
                    model.id,
                    model.title,
                    model.description ?: "",
                    model.fitnessLevels.mapNotNull { FitnessLevel.fromKey(it) },
                    model.imageUrl,
                    model.previewUrl,
                    model.durationDays,
                    model.workoutsCount,
                    model.isActive,
                    model.position,
                    model.colorHex
                )
            }

            // A failed download or local save propagates to the caller; only a failed save is logged
            runCatching {
                // The rows and the timestamp are written together. If the insert throws, the time
                // is not moved forward, and if setting the time throws, the Room transaction rolls
                // back the inserted rows.
                database.withTransaction {
                    database.challengeDao().insertAll(challenges)
                    prefsManager.challengesLastUpdateTimePref.set(LocalDateTime.now())
                }
            }.onFailure { throwable ->
                if (throwable !is CancellationException) GlobalExceptionLogger.log(throwable)
                // Cancellation is rethrown without being logged, so coroutine cancellation still
                // reaches the caller unchanged.
                throw throwable
            }
        }

        // Short-circuit order means that with forceUpdate set, isCacheInvalid is never evaluated
        // and no database or preference read happens.
        if (!forceUpdate && !isCacheInvalid()) return
        fetchAndSave()
    }

    /**
     * Unlike updatePlanSettingsMain, this method clears the whole plan settings cache instead of
     * patching it, so the next getNewPlanSettings call reloads from the server.
     */
    override suspend fun updateMainPlanTrainingDays(selectedDays: List<TrainingDay>) {
        val scheduled = selectedDays.map { it.id }

        val request = PlanSettingMainDayRequest(schedule = scheduled)

        apiService.updateMainWorkoutSettings(request)
        resetPlanSettingsCache()
    }

    override suspend fun updateMainPlanTime(workoutTime: WorkoutTime) {
        // Only the time is sent, through the request's first constructor parameter. The cached
        // copy then gets the new time if a same-day cache exists.
        val request = PlanSettingMainDayRequest(workoutTime.id)

        apiService.updateMainWorkoutSettings(request)

        val newPlanSettings = getPlanSettingsCache() ?: return
        val mainSettings = newPlanSettings.main.copy(time = workoutTime)
        newPlanSettings.copy(main = mainSettings).also { settings ->
            savePlanSettingsCache(settings)
        }
    }

    override suspend fun updatePlanSettingsMorning(request: PlanSettingMorningRoutineRequest) {
        apiService.updateMorningRoutineSettings(request)
    }

    override suspend fun resetPlanSettingsCache() {
        prefsManager.planSettingsPref.clear()
    }

    /**
     * Uses the cache only when it was saved today. Otherwise it loads from the server, which also
     * refreshes the cache.
     */
    override suspend fun getNewPlanSettings(): PlanSettings? {
        return getPlanSettingsCache() ?: loadAndCachePlanSettings()
    }

    override suspend fun fetchSettingsRemote() = apiService.getEquipmentSets()

    /**
     * Emits once per collection, and every collector triggers its own cache read and possibly its
     * own network load.
     */
    override fun getNewPlanSettingsFlow(): Flow<PlanSettings?> {
        return flow { emit(getNewPlanSettings()) }
    }

    override suspend fun fetchWorkoutById(workoutId: Int) = apiService.getWorkoutById(workoutId)

    /**
     * Pages start at 1, and the page size is limit or 20. Dates go to the API as
     * LocalDate.toString text, or null when absent.
     */
    override suspend fun downloadUserWorkoutCompletes(
        startDate: LocalDate?,
        endDate: LocalDate?,
        limit: Int?
    ): List<WorkoutCompletionApiModel> {
        val completions = mutableListOf<WorkoutCompletionApiModel>()

        var page = 1
        do {
            // The page number is read before it is incremented, so the first request asks for page
            // 1.
            val currentPage = page++
            val maxPerPage = limit ?: 20

            // Paging continues while a page is full by the server's pageSize, and, when a limit is
            // given, while the collected count differs from the limit. For example, with no limit
            // and pageSize 20, pages of 20, 20 and 7 records give three requests and 47
            // completions.
            val pagination = apiService
                .getWorkoutCompletions(currentPage, maxPerPage, startDate?.toString(), endDate?.toString())
            completions.addAll(pagination.records)
        } while (pagination.records.size >= pagination.pager.pageSize && (if (limit != null) completions.size != limit else true))

        return completions
    }

    override suspend fun getLocalWorkoutCompletionsForRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): List<CompletedWorkoutRecommendation> {
        // The window runs from the start of startDate to one millisecond before the day after
        // endDate, so both end days are included.
        val from = DateConvertUtils.toEpochMillis(startDate.atStartOfDay())
        val to = DateConvertUtils.toEpochMillis(endDate.plusDays(1).atStartOfDay()) - 1
        return database.completedWorkoutsDao().getRange(from, to).toCompletedWorkouts()
    }

    override fun getLocalWorkoutCompletionsFlow(): Flow<List<CompletedWorkoutRecommendation>> {
        return database.completedWorkoutsDao().getAllFlow().map { it.toCompletedWorkouts() }
    }

    override suspend fun getLocalMainWorkoutCompletions(
        equipmentId: Int
    ): List<CompletedWorkoutRecommendation> {
        return database.completedWorkoutsDao().getMain(equipmentId).toCompletedWorkouts()
    }

    override suspend fun saveWorkoutRecommendationJoin(
        date: LocalDate,
        workoutIdRef: String?,
        latestEquipIds: String?,
        workoutId: Int
    ) {
        val entity = WorkoutRecommendationWorkoutJoinEntity(
            workoutId,
            workoutIdRef,
            latestEquipIds,
            date.toEpochDay()
        )

        database.workoutRecommendationWorkoutJoinDao().upsert(entity)
    }

    override suspend fun clearWorkoutRecommendations(day: Long) {
        database.workoutRecommendationDao().deleteByDay(day)
    }

    override suspend fun clearWorkoutRecommendationsAndJoins() {
        database.workoutRecommendationDao().clearAll()
        database.workoutRecommendationWorkoutJoinDao().clearAll()
    }

    override suspend fun clearWorkoutRecommendationJoins(day: Long) {
        database.workoutRecommendationWorkoutJoinDao().deleteByDay(day)
    }

    /**
     * Runs a full plan sync for today and checks whether any main recommendation flagged isMain is
     * present.
     */
    override suspend fun hasMainWorkoutRecommendation(): Boolean {
        return syncPlan(LocalDate.now())?.mainRecommendations?.firstOrNull { it.isMain } != null
    }

    override suspend fun getMainWorkoutRecommendation(equipments: List<EquipmentModel>): WorkoutRecommendation? {
        val today = LocalDate.now()

        // A failed or empty sync yields null, the same as a day that has no main recommendation.
        val dayWorkoutsData = syncPlan(today) ?: return null

        val mainRecommendation = dayWorkoutsData.mainRecommendations?.firstOrNull { it.isMain }
            ?: return null

        return workoutRecommendationMapper.map(mainRecommendation, equipments)
    }

    /**
     * True whenever the plan sync returns data for the date, even if that data holds no
     * recommendations.
     */
    override suspend fun hasDayWorkouts(date: LocalDate): Boolean {
        return syncPlan(date) != null
    }

    /**
     * Builds one day's lists in this order: sync the plan, map the recommendations, fill in
     * missing workout ids, mark completions, resolve the changed workout, apply female names, then
     * split the result into main, other, missed and completed lists. With useFemaleNames set,
     * building the lists can insert name rows into the database.
     */
    override suspend fun getWorkoutDayData(
        date: LocalDate,
        isoCode: String,
        equipments: List<EquipmentModel>,
        includeMainWorkouts: Boolean,
        useFemaleNames: Boolean,
        getString: (resId: Int) -> String,
        getBodyParts: suspend (method: WorkoutMethod, isChangedWorkout: Boolean) -> List<WorkoutBodyPart>
    ): WorkoutDayData? {
        // The list is mutable so that each deferred completion can mark only one recommendation.
        // Any completions left over are returned as the last field of WorkoutDayData.
        val dayCompletions =
            getDeferredWorkoutCompletionsForDate(date = date).toMutableList()

        // If the sync returns nothing, the day has no data and null is returned, even though the
        // deferred completions were already read.
        val dayWorkoutsData = syncPlan(date) ?: return null

        val recommendations = dayWorkoutsData.mainRecommendations
            .map { workoutRecommendationMapper.map(it, equipments) }
            .map { workout ->
                if (workout.workoutId != null) return@map workout
                // A recommendation without a workoutId must have a hash. Localized recommendations
                // are looked up with the isoCode as ref, and the others with an empty ref. When no
                // join row exists, the id stays null.
                val id = getWorkoutIdByRecommendationHash(
                    date = date,
                    hash = workout.hash!!,
                    ref = if (workout.isLocalized) isoCode else ""
                )

                workout.copy(workoutId = id)
            }
            .map { recommendation ->
                val completionIndex = dayCompletions.indexOfFirst {
                    (recommendation.workoutId != null && it.workoutId == recommendation.workoutId) ||
                        (recommendation.linkedWorkoutId != null && it.workoutId == recommendation.linkedWorkoutId)
                }

                // A recommendation matches a completion by workoutId or linkedWorkoutId, and the
                // matched completion is removed from the list. For example, completions [7, 7]
                // mark two recommendations that both have id 7, while a single completion 7 marks
                // only the first one.
                if (completionIndex == -1) return@map recommendation

                dayCompletions.removeAt(completionIndex)

                recommendation.copy(isCompleted = true)
            }

        // MISSED recommendations count as main here too, and completed ones are excluded.
        val mainWorkouts = recommendations.filter {
            (it.category == WorkoutCategory.MAIN || it.category == WorkoutCategory.MISSED) && !it.isCompleted
        }

        // The changed workout is recognised only by its hash being the literal "changed_workout".
        var changedWorkout = mainWorkouts.find { it.hash == "changed_workout" }
        var isChangedWorkoutOutdated = false
        if (changedWorkout != null) {
            // The body parts are requested for the changed workout's method with the
            // isChangedWorkout flag set. Only target areas that are still offered are kept. For
            // example, areas [A, B, C] checked against offered [B, C, D] become [B, C]. If all
            // three are still offered, the original object is kept.
            val bodyParts = getBodyParts(changedWorkout.method, true)
            val targetAreas = bodyParts.mapNotNull { it.directTargetAreaOrNull }

            val updateTargetAreas = changedWorkout.targetAreas.filter { targetAreas.contains(it) }

            if (updateTargetAreas.isEmpty()) {
                // none of the changed workout's target areas is left
                isChangedWorkoutOutdated = true
            } else if (updateTargetAreas.size != changedWorkout.targetAreas.size) {
                changedWorkout = changedWorkout.copy(targetAreas = updateTargetAreas)
            }
        }

        // Three outcomes are possible. With no usable changed workout, every main workout except a
        // changed one is kept. A usable changed workout among two or more main workouts replaces
        // all of them. A changed workout that is the only main workout takes the else branch.
        var mainDayWorkouts: List<WorkoutRecommendation> = if (changedWorkout == null || isChangedWorkoutOutdated) {
            mainWorkouts.filter { it.hash != "changed_workout" }
        } else if (mainWorkouts.size != 1) {
            listOf(changedWorkout)
        } else {
            // the changed workout is the only main workout: drop the stored recommendations of the day
            val day = date.toEpochDay()
            // Only the stored rows are deleted. The recommendations already mapped in this call
            // still feed the other, missed and completed lists below.
            clearWorkoutRecommendations(day)
            clearWorkoutRecommendationJoins(day)
            emptyList()
        }

        // Each main workout gets a name stored for its workout id or its date, and a new name is
        // created and stored when neither exists.
        if (useFemaleNames) {
            mainDayWorkouts = mainDayWorkouts.map { recommendation ->
                val femaleWorkout = getOrInitFemaleWorkoutName(recommendation.workoutId, date)
                recommendation.copy(
                    title = getString(femaleWorkout.resId),
                    imgRes = femaleWorkout.imgResId
                )
            }
        }

        // Additional and challenge workouts are returned whatever the value of
        // includeMainWorkouts.
        val otherCategories = arrayOf(WorkoutCategory.ADDITIONAL, WorkoutCategory.CHALLENGE)
        val otherWorkouts = recommendations.filter {
            it.category in otherCategories && !it.isCompleted
        }

        // Because MISSED is also counted as main above, a missed workout can appear both in this
        // list and in the main list.
        var missedWorkouts = recommendations.filter {
            it.category == WorkoutCategory.MISSED && !it.isCompleted
        }

        if (useFemaleNames) {
            missedWorkouts = missedWorkouts.map { recommendation ->
                val femaleWorkout = getOrInitFemaleWorkoutName(recommendation.workoutId, date)
                recommendation.copy(
                    title = getString(femaleWorkout.resId),
                    imgRes = femaleWorkout.imgResId
                )
            }
        }

        // Completed recommendations reported by the server come after the locally matched ones in
        // the combined list, and no deduplication is done between the two.
        val serverCompletedWorkoutsEntity = dayWorkoutsData.completedRecommendations
            .map { entity -> entity.toCompletedWorkoutRecommendation() }

        // Only recommendations marked completed above that carry some id are converted, each
        // stamped with the requested date.
        val completedMainOtherRecommendations = recommendations.filter {
            it.isCompleted && (it.workoutId != null || it.linkedWorkoutId != null)
        }.map { recommendation ->
            recommendation.toCompletedWorkoutRecommendation(date = date)
        }

        var dayCompletedWorkouts = completedMainOtherRecommendations + serverCompletedWorkoutsEntity

        // Builder completions always get the same fixed image. Other completions change only when
        // a name is already stored for their id, because this path reads names and never creates
        // them.
        if (useFemaleNames) {
            dayCompletedWorkouts = dayCompletedWorkouts.map { completedWorkout ->
                if (completedWorkout.workoutType == WorkoutTypeData.BUILDER_COMPLETED) {
                    completedWorkout.copy(imgRes = R.drawable.img_fem_workoud_card_7)
                } else {
                    val femaleWorkout = getFemaleWorkoutName(completedWorkout.id)
                    if (femaleWorkout == null) completedWorkout
                    else {
                        completedWorkout.copy(
                            title = getString(femaleWorkout.resId),
                            imgRes = femaleWorkout.imgResId
                        )
                    }
                }
            }
        }

        // When includeMainWorkouts is false, the main and missed lists are empty, while other
        // workouts, completed workouts and unmatched deferred completions are still returned.
        return WorkoutDayData(
            if (!includeMainWorkouts) emptyList() else mainDayWorkouts,
            otherWorkouts,
            if (!includeMainWorkouts) emptyList() else missedWorkouts,
            dayCompletedWorkouts,
            dayCompletions
        )
    }

    /**
     * Counts the rows by loading all of them.
     */
    override suspend fun getDeferredWorkoutCompletionsCount(): Int {
        return database.deferredWorkoutCompletionDao().getAll().size
    }

    override suspend fun clearDeferredWorkoutCompletions() {
        database.deferredWorkoutCompletionDao().clear()
    }

    /**
     * Returns the date of the most recent completedAt value, or null when no deferred completion
     * is stored.
     */
    override suspend fun getDateOfLatestDeferredWorkoutCompletions(): LocalDate? {
        return database.deferredWorkoutCompletionDao().getAll()
            .maxByOrNull { it.completedAt }
            ?.completedAt
            ?.toLocalDate()
    }

    /**
     * The method and the difficulty are stored by their keys, and each exercise is converted
     * through ExerciseCompletionDataEntity.fromModel.
     */
    override suspend fun cacheWorkoutCompletion(workoutCompletion: WorkoutCompletionData) {
        val entity = DeferredWorkoutCompletionEntity(
            workoutCompletion.workoutId,
            workoutCompletion.workoutName,
            workoutCompletion.completedAt,
            workoutCompletion.totalAmount,
            workoutCompletion.timeFrame,
            workoutCompletion.dayTimeMorning,
            workoutCompletion.equipments,
            workoutCompletion.exercises.map { ExerciseCompletionDataEntity.fromModel(it) },
            workoutCompletion.method.key,
            workoutCompletion.hash,
            workoutCompletion.targetAreas,
            workoutCompletion.workoutType,
            workoutCompletion.source,
            workoutCompletion.daysCount,
            workoutCompletion.difficulty.key,
            workoutCompletion.wasSkipped,
            workoutCompletion.isFallBehind,
            workoutCompletion.challengeId,
            workoutCompletion.familyId,
            workoutCompletion.badge
        )
        database.deferredWorkoutCompletionDao().insert(entity)
    }

    /**
     * Every stored deferred completion is sent in a single batch. With none stored, the method
     * returns Success without a network call. Sending does not delete the rows;
     * clearDeferredWorkoutCompletions removes them.
     */
    override suspend fun sendDeferredWorkoutCompletions(isForced: Boolean): DataResult<Unit> {
        val deferred = database.deferredWorkoutCompletionDao().getAll().toWorkoutCompletions().map { it.toWorkoutBuilderCompletionRequest() }
        if (deferred.isEmpty()) return DataResult.Success(Unit)
        return processWorkoutBuilderCompletion(deferred, isForced)
    }

    /**
     * A successful response gives Success, an unsuccessful one gives Failure with no cause, and a
     * thrown exception gives Failure with that exception.
     */
    suspend fun processWorkoutBuilderCompletion(
        workoutCompletions: List<WorkoutBuilderCompletionRequest>,
        isForced: Boolean
    ): DataResult<Unit> {
        return try {
            val response = apiService.completeWorkoutBuilder(workoutCompletions, isForced)
            if (response.isSuccessful) DataResult.Success(Unit)
            else DataResult.Failure(null)
        } catch (e: Exception) {
            // An HttpException whose code is 101 is treated as Success, the same as a successful
            // response.
            if (e is HttpException && e.code() == 101) return DataResult.Success(Unit)
            DataResult.Failure(e)
        }
    }

    override suspend fun getExercisesVideosByIds(ids: List<String>): List<ExerciseVideo> {
        return database.exerciseVideoDao().getByIds(ids)
            .map { videoMapper.map(it) }
    }

    override suspend fun getExercisesAudioByIds(ids: List<String>): List<ExerciseAudio> {
        return database.exerciseAudioDao().getByIds(ids)
            .map { audioMapper.map(it) }
    }

    /**
     * The completion is always stored locally first. With isSync set, every deferred completion is
     * sent, not just this one. Both steps run on the IO dispatcher.
     */
    override suspend fun setWorkoutCompletion(
        workoutCompletionData: WorkoutCompletionData,
        isSync: Boolean
    ) = withContext(Dispatchers.IO) {
        cacheWorkoutCompletion(workoutCompletionData)
        if (isSync) sendDeferredWorkoutCompletions(isForced = false) else DataResult.Success(Unit)
    }

    /**
     * Observes progress points between the two dates, both converted to epoch days.
     */
    override fun getUserProgressFlowForRange(fromDate: LocalDate, toDate: LocalDate): Flow<List<UserProgressPointEntity>> {
        return database.userProgressDao().getRange(fromDate.toEpochDay(), toDate.toEpochDay())
    }

    override suspend fun syncWorkoutsCompletes(forceRefresh: Boolean) {
        val lastSyncTime = prefsManager.userProgressLastSyncDatePref.get()
        val now = LocalDateTime.now()
        // skip when synced during the last 10 minutes unless forced
        if (!forceRefresh && lastSyncTime != null && ChronoUnit.MINUTES.between(lastSyncTime, now) < 10L) return

        // Downloading starts at the last stored progress day, or, when none is stored, at this
        // week's Sunday, which is today if today is Sunday. For example, on a Wednesday with no
        // stored points it starts three days back. No limit is passed, so all pages of 20 are
        // fetched.
        val latestDay = database.userProgressDao().getLastDay()?.let { LocalDate.ofEpochDay(it) }
            ?: LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val currentDay = LocalDate.now()
        val newCompletions = downloadUserWorkoutCompletes(latestDay, currentDay).map { completion ->
            completedWorkoutRecordToProgressPointMapper.map(completion)
        }

        database.withTransaction {
            database.userProgressDao().insertAll(newCompletions)
        }

        // The sync time is saved only after the insert succeeds, so a failed download or insert
        // leaves the throttle open for the next call.
        prefsManager.userProgressLastSyncDatePref.set(LocalDateTime.now())
    }

    override suspend fun deleteUserProgress() = database.userProgressDao().deleteAll()

    override suspend fun deleteWorkoutCompletionById(workoutId: Int) = apiService.deleteWorkoutCompletion(workoutId)

    override suspend fun sendEquipmentSelection(userId: Int, equipments: List<EquipmentModel>) {
        val request = equipments.toEquipmentSelectionRequest()
        apiService.updateEquipmentSet(userId, request)
    }

    override suspend fun sendStartWorkoutInfo(info: StartWorkoutInfo) {
        apiService.startWorkout(info.toStartWorkoutInfoRequest())
    }

    override suspend fun sendWorkoutBuilderRequest(request: WorkoutBuilderRequest) = apiService.createBuilderWorkout(request)

    override suspend fun fetchWorkoutFeedback(equips: Int, id: Int?) = apiService.getBuilderWorkout(equips, id)

    /**
     * Ids are sent as one bracketed string. For example, [1, 2, 3] becomes "[1, 2, 3]", using the
     * default ", " separator.
     */
    override suspend fun getWorkoutsByIds(ids: List<Int>) =
        apiService.getWorkoutsByIds(ids.joinToString(prefix = "[", postfix = "]"))

    /**
     * Reads the cached streak from preferences, and returns null when nothing is cached.
     */
    suspend fun getUserStreak(): UserStreak? {
        return prefsManager.userStreakPref.get()?.toUserStreak()
    }

    /**
     * With shouldSync set, the server is queried before reading the cache. A missing cached streak
     * is filtered out, so the flow then completes without emitting.
     */
    override fun getUserStreakFlow(forceRefresh: Boolean, shouldSync: Boolean): Flow<UserStreak> {
        return flow {
            if (shouldSync) syncUserStreaks(forceRefresh)
            emit(getUserStreak())
        }.filterNotNull()
    }

    /**
     * If the network call fails, the error is logged and the method returns early, leaving the
     * cached streak and analytics untouched.
     */
    private suspend fun syncUserStreaks(forceRefresh: Boolean) {
        val cachedUserStreak = try {
            apiService.getUserStreaks(forceRefresh).toCacheModel()
        } catch (e: Exception) {
            GlobalExceptionLogger.log(e)
            return
        }
        val oldStreak = getUserStreak()
        val newStreak = cachedUserStreak?.toUserStreak()

        // An increase is tracked only when both an old and a new streak exist and the new value is
        // strictly greater, so a first streak never fires the event.
        val isIncreased = oldStreak != null && newStreak != null && newStreak.value > oldStreak.value
        prefsManager.userStreakPref.set(cachedUserStreak)

        if (isIncreased) {
            analyticsTracker.trackEvent(
                "streak__increased",
                mutableMapOf("streak_value" to (cachedUserStreak?.value ?: 0))
            )
        }
    }

    /**
     * Every call builds and runs a new PlanSyncRequest, and nothing is cached in this class.
     * Callers that need several dates, such as getObeseBeginnersPlanWorkouts, sync once per date.
     */
    suspend fun syncPlan(date: LocalDate): DayWorkoutsData? {
        return PlanSyncRequest(date, database, apiService, workoutRecommendationEntityMapper, prefsManager).execute()
    }

    /**
     * File access for the workout data cache runs on the IO dispatcher, as it does in the two
     * methods below.
     */
    override suspend fun getCachedWorkoutData(): WorkoutData? = withContext(Dispatchers.IO) {
        fileManager.getCachedWorkoutData()
    }

    override suspend fun cacheWorkoutData(data: WorkoutData?) {
        withContext(Dispatchers.IO) {
            fileManager.saveCachedWorkoutData(data)
        }
    }

    override suspend fun removeWorkoutDataCache() {
        withContext(Dispatchers.IO) {
            fileManager.removeCachedWorkoutData()
        }
    }

    override suspend fun fetchCompletedWorkouts() = apiService.getUserWorkload()

    /**
     * Uses the same inclusive one-day millisecond window as getLocalWorkoutCompletionsForRange,
     * but reads the deferred completion table.
     */
    suspend fun getDeferredWorkoutCompletionsForDate(date: LocalDate): List<WorkoutCompletionData> {
        val selectedStartOfDay = DateConvertUtils.toEpochMillis(date.atStartOfDay())
        val nextDayTimestamp = DateConvertUtils.toEpochMillis(date.plusDays(1).atStartOfDay())

        return database.deferredWorkoutCompletionDao().getRange(
            selectedStartOfDay,
            nextDayTimestamp - 1
        ).toWorkoutCompletions()
    }

    /**
     * The cache is stamped with today's ISO date, which getPlanSettingsCache later compares with
     * the current date to decide expiry.
     */
    suspend fun savePlanSettingsCache(settings: PlanSettings) {
        val todayFormatted = DateTimeFormatter.ISO_DATE.format(LocalDate.now())

        val planSettingsCache = planSettingsToCacheMapper.map(settings, todayFormatted)

        prefsManager.planSettingsPref.set(planSettingsCache)
    }

    /**
     * The cache lives only for the calendar day it was saved. A copy saved at 23:59 and read at
     * 00:01 gives a DAYS.between of 1 and returns null. The stored entry is not removed when it
     * expires.
     */
    suspend fun getPlanSettingsCache(): PlanSettings? {
        val cacheModel = prefsManager.planSettingsPref.get() ?: return null

        val savedDate = LocalDate.parse(cacheModel.creationDate, DateTimeFormatter.ISO_DATE)
        val nowDate = LocalDate.now()

        val between = ChronoUnit.DAYS.between(savedDate, nowDate)

        return if (between >= 1L) {
            null
        } else {
            planSettingsFromCacheMapper.map(cacheModel)
        }
    }

    /**
     * Always asks the server and overwrites the cache, whatever state the cache is in.
     */
    override suspend fun loadAndCachePlanSettings(): PlanSettings {
        val settings = planSettingsMapper.map(apiService.getPlanSettings())
        savePlanSettingsCache(settings)
        return settings
    }

    /**
     * The result is discarded. The call only makes sure that a same-day cache exists.
     */
    override suspend fun loadAndCachePlanSettingsIfNeeded() {
        getPlanSettingsCache() ?: loadAndCachePlanSettings()
    }

    /**
     * Resolves workouts for the plan's first day. The starting recommendation is today's main one
     * if it exists, and otherwise the plan's main one.
     */
    override suspend fun getObeseBeginnersPlanWorkouts(firstDayOfPlan: LocalDate, equipments: List<EquipmentModel>, isoCode: String): ObeseBeginnersPlanWorkouts {
        // Fills in a missing workoutId from the join table, the same way getWorkoutDayData does,
        // using the date chosen below.
        suspend fun mapWorkout(entity: WorkoutRecommendationEntity, date: LocalDate): WorkoutRecommendation {
            val workout = workoutRecommendationMapper.map(entity, equipments)
            if (workout.workoutId != null) return workout

            val id = getWorkoutIdByRecommendationHash(date = date, hash = workout.hash!!, ref = if (workout.isLocalized) isoCode else "")
            return workout.copy(workoutId = id)
        }

        val today = LocalDate.now()

        // Sorting by day in descending order makes the latest-day main recommendation win when
        // today's data holds several.
        val todayRecommendation = syncPlan(today)?.mainRecommendations.orEmpty()
            .sortedByDescending { it.day }
            .firstOrNull { it.isMain }

        val dayRecommendations = syncPlan(firstDayOfPlan)?.mainRecommendations.orEmpty()

        // The first plan day must have a main recommendation, because first throws
        // NoSuchElementException when none matches.
        val planMainRecommendation = dayRecommendations.first { it.isMain }

        // all workouts are resolved against today when today already has a main workout
        val date = if (todayRecommendation != null) today else firstDayOfPlan

        // The floating recommendation below is always the plan's first-day main one, even when the
        // starting recommendation comes from today.
        val startingRecommendation = mapWorkout(todayRecommendation ?: planMainRecommendation, date)

        val firstMainRecommendations = dayRecommendations.map { mapWorkout(it, date) }

        return ObeseBeginnersPlanWorkouts(
            startingRecommendation = startingRecommendation,
            dayWorkouts = firstMainRecommendations,
            floatingRecommendation = mapWorkout(planMainRecommendation, date)
        )
    }

    /**
     * Names are looked up in order: the name stored for the workout id, then the name stored for
     * the date (also copied to the workout), and finally a new name. Stored ids that match no
     * entry fall back to the first entry.
     */
    override suspend fun getOrInitFemaleWorkoutName(workoutId: Int?, date: LocalDate): FemaleWorkoutName {
        // This check runs before any insert in this call. With a null workoutId nothing is written
        // to the workout name table, so later calls can still see no named workouts.
        val noNamedWorkoutsYet = notYetWorkoutsWithName()

        val workoutNameId = workoutId?.let { getFemaleWorkoutNameId(it) }
        if (workoutNameId != null) {
            return FemaleWorkoutName.entries.firstOrNull { it.id == workoutNameId } ?: FemaleWorkoutName.entries[0]
        }

        val recommendationNameId = getFemaleWorkoutRecommendationNameId(date)
        if (recommendationNameId != null) {
            val name = FemaleWorkoutName.entries.firstOrNull { it.id == recommendationNameId }
                ?: FemaleWorkoutName.entries[0]
            if (workoutId != null) {
                database.femaleWorkoutNameDao().insert(FemaleWorkoutNameEntity(workoutId, recommendationNameId))
            }
            return name
        }

        // the very first named workout always gets the first name, later ones a random one
        val name = if (noNamedWorkoutsYet) {
            FemaleWorkoutName.NAME_1
        } else {
            // nextInt excludes its upper bound, so the id falls in 23 to 37. If no entry has that
            // id, the entry at index 23 is used.
            val randomId = Random.nextInt(23, 38)
            FemaleWorkoutName.entries.firstOrNull { it.id == randomId } ?: FemaleWorkoutName.entries[23]
        }

        // The date row is written before the workout row, so later workouts on the same date reuse
        // this name through the branch above.
        database.femaleWorkoutRecommendationNameDao().insert(FemaleWorkoutRecommendationNameEntity(date, name.id))

        if (workoutId != null) {
            database.femaleWorkoutNameDao().insert(FemaleWorkoutNameEntity(workoutId, name.id))
        }
        return name
    }

    /**
     * Only reads names and never creates them. Returns null when no row exists, and the first
     * entry when the stored id matches no entry.
     */
    suspend fun getFemaleWorkoutName(workoutId: Int): FemaleWorkoutName? {
        val nameId = getFemaleWorkoutNameId(workoutId) ?: return null
        return FemaleWorkoutName.entries.firstOrNull { it.id == nameId } ?: FemaleWorkoutName.entries[0]
    }

    suspend fun getFemaleWorkoutNameId(workoutId: Int): Int? {
        return database.femaleWorkoutNameDao().getByWorkoutId(workoutId)?.nameId
    }

    suspend fun getFemaleWorkoutRecommendationNameId(date: LocalDate): Int? {
        return database.femaleWorkoutRecommendationNameDao().getByDate(date)?.nameId
    }

    /**
     * The join row is found by epoch day, hash and ref together, so a localized hash stored under
     * another isoCode is not found.
     */
    suspend fun getWorkoutIdByRecommendationHash(date: LocalDate, hash: String, ref: String): Int? {
        return database.workoutRecommendationWorkoutJoinDao().get(date.toEpochDay(), hash, ref)?.workoutId
    }

    /**
     * True only when the workout name table has no rows, whatever is stored in the date-keyed name
     * table.
     */
    suspend fun notYetWorkoutsWithName(): Boolean {
        return database.femaleWorkoutNameDao().count() == 0
    }
}
