/*
 * Keeps a workout plan's settings in sync between a remote API and a local preference cache that
 * holds one snapshot stamped with its creation date. Loads turn API ids into domain enums and
 * write the result to the cache, and cache reads turn it back into domain settings. Update methods
 * send the change to the API first and only then patch or clear the cache. The flow and the
 * one-shot getter both read from that same stored entry.
 */
package com.elnotor.data.features.plan_settings.repository

import com.elnotor.data.features.plan_settings.api.PlanSettingsApiService
import com.elnotor.data.features.plan_settings.mapper.toPlanSettings
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.settings.PlanSettingMain
import com.elnotor.domain.model.settings.PlanSettingMainCacheModel
import com.elnotor.domain.model.settings.PlanSettingMorning
import com.elnotor.domain.model.settings.PlanSettingMorningCacheModel
import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.PlanSettingsRepository
import tech.torravel.fitapps_core_android.data_store.clear
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class PlanSettingsRepositoryImpl(
    private val apiService: PlanSettingsApiService,
    private val prefsManager: PrefsManager,
) : PlanSettingsRepository {

    /**
     * Emits settings whenever the cached entry changes, with null entries filtered out so that a
     * cleared cache emits nothing until it is filled again.
     */
    override fun getNewPlanSettingsFlow(): Flow<PlanSettings> {
        return flow {
            // Only an empty store triggers a network load here; an existing entry of any date is
            // passed on through the updates stream without the same-day check.
            if (prefsManager.planSettingsCache().get() == null) {
                emit(loadAndCachePlanSettings())
            }
            emitAll(
                prefsManager.planSettingsCache()
                    .updates
                    .filterNotNull()
                    .map { it.toPlanSettings() }
            )
        }
    }

    /**
     * Serves a cache entry written today; otherwise it fetches from the API and re-caches.
     */
    override suspend fun getNewPlanSettings(): PlanSettings {
        return getPlanSettingsCache() ?: loadAndCachePlanSettings()
    }

    override suspend fun loadAndCachePlanSettings(): PlanSettings {
        val settingsModel = apiService.getPlanSettings()
        // An unknown time id falls back to WorkoutTime.DEFAULT, and unknown day ids are dropped by
        // mapNotNull rather than failing the load.
        val mainWorkout = settingsModel.mainWorkout.run {
            PlanSettingMain(
                workoutTime = WorkoutTime.findById(workoutTime) ?: WorkoutTime.DEFAULT,
                workoutType = WorkoutTypeData.findByNameKey(workoutType),
                warmUpEnabled = warmUpEnabled,
                coolDownEnabled = coolDownEnabled,
                trainingDays = workoutDays.mapNotNull { TrainingDay.fromId(it) },
            )
        }
        val morningRoutine = settingsModel.morningRoutine.run {
            PlanSettingMorning(
                isEnabled = isEnabled,
                trainingDays = calendar.mapNotNull { TrainingDay.fromId(it) },
            )
        }
        // The result is cached before it is returned, so the next same-day read skips the network.
        return PlanSettings(
            mainWorkout = mainWorkout,
            morningRoutine = morningRoutine,
        ).also { cachePlanSettings(it) }
    }

    override suspend fun updatePlanSettingsMain(request: PlanSettingMainDayRequest) {
        // The cache is touched only after the save call returns, so a throwing save leaves it
        // unchanged.
        return apiService.savePlanMainDay(request).also {
            // Because `also` is inline, these returns exit the whole method, skipping the cache
            // patch when nothing is cached or the request carries no workoutDays.
            val settings = getPlanSettingsCache() ?: return
            val trainingDays = request.workoutDays?.mapNotNull { TrainingDay.fromId(it) } ?: return
            cachePlanSettings(
                settings.copy(
                    mainWorkout = settings.mainWorkout.copy(
                        trainingDays = trainingDays
                    )
                )
            )
        }
    }

    override suspend fun updateMainPlanTime(workoutTime: WorkoutTime) {
        // Builds a request from the time id alone and then patches only workoutTime in a cached
        // copy.
        return apiService.savePlanMainDay(
            PlanSettingMainDayRequest(
                workoutTime = workoutTime.id,
            )
        ).also {
            val settings = getPlanSettingsCache() ?: return
            cachePlanSettings(
                settings.copy(mainWorkout = settings.mainWorkout.copy(workoutTime = workoutTime))
            )
        }
    }

    override suspend fun savePlanMorningRoutine(request: PlanSettingMorningRoutineRequest) {
        // Saves remotely without touching the cache.
        return apiService.savePlanMorningRoutine(request)
    }

    override suspend fun getPlanMorningRoutine() {
        // Clears the cached entry, so the next getNewPlanSettings call reloads from the API.
        prefsManager.planSettingsCache().clear()
    }

    override suspend fun updateMainPlanTrainingDays(trainingDays: List<TrainingDay>) {
        apiService.savePlanMainDay(
            PlanSettingMainDayRequest(
                workoutDays = trainingDays.map { it.id },
            )
        )
        // Clears the cache after saving instead of patching it, forcing a fresh load that reflects
        // the server's view.
        getPlanMorningRoutine()
    }

    /**
     * Reverses the load mapping by turning enums back into ids and name keys, and stamps the entry
     * with today's ISO year-month-day date.
     */
    private suspend fun cachePlanSettings(settings: PlanSettings) {
        val date = LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        val cacheModel = PlanSettingsCacheModel(
            mainWorkout = PlanSettingMainCacheModel(
                workoutTime = settings.mainWorkout.workoutTime.id,
                workoutType = settings.mainWorkout.workoutType.nameKey,
                warmUpEnabled = settings.mainWorkout.warmUpEnabled,
                coolDownEnabled = settings.mainWorkout.coolDownEnabled,
                calendar = settings.mainWorkout.trainingDays.map { it.id }
            ),
            morningRoutine = PlanSettingMorningCacheModel(
                isEnabled = settings.morningRoutine.isEnabled,
                calendar = settings.morningRoutine.trainingDays.map { it.id }
            ),
            creationDate = date
        )
        prefsManager.planSettingsCache().set(cacheModel)
    }

    // The cached settings are only valid on the day they were created.
    private suspend fun getPlanSettingsCache(): PlanSettings? {
        val value = prefsManager.planSettingsCache()
            .get()
            ?: return null
        val date = LocalDate.parse(value.creationDate, DateTimeFormatter.ISO_DATE)
        // An entry created today gives 0 and is used, while one from yesterday gives 1 and is
        // treated as missing.
        return if (ChronoUnit.DAYS.between(date, LocalDate.now()) < 1) {
            value.toPlanSettings()
        } else {
            null
        }
    }

    companion object
}
