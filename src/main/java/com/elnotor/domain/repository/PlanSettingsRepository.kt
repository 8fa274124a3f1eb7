/*
 * Contract for reading, caching and updating workout plan settings. Implementations supply the
 * methods without bodies; the default methods at the end only forward one to one, so both names
 * behave the same.
 */
package com.elnotor.domain.repository

import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import kotlinx.coroutines.flow.Flow
import com.elnotor.domain.model.settings.PlanSettings

interface PlanSettingsRepository {
    /**
     * Observes settings continuously, while getNewPlanSettings returns a single snapshot.
     */
    fun getNewPlanSettingsFlow(): Flow<PlanSettings>
    suspend fun getNewPlanSettings(): PlanSettings
    /**
     * Unlike getNewPlanSettings, this returns the settings after loading them and storing them in
     * the cache.
     */
    suspend fun loadAndCachePlanSettings(): PlanSettings
    suspend fun updatePlanSettingsMain(request: PlanSettingMainDayRequest)
    suspend fun updateMainPlanTime(workoutTime: WorkoutTime)
    suspend fun savePlanMorningRoutine(request: PlanSettingMorningRoutineRequest)
    /**
     * Clears the cached plan settings, so the next read loads them again.
     */
    suspend fun getPlanMorningRoutine()
    suspend fun updateMainPlanTrainingDays(trainingDays: List<TrainingDay>)

    fun getPlanSettingsFlow(): Flow<PlanSettings> = getNewPlanSettingsFlow()
    suspend fun getPlanSettings(): PlanSettings = getNewPlanSettings()
    suspend fun savePreferredWorkoutTime(preferredTime: WorkoutTime) = updateMainPlanTime(preferredTime)
    suspend fun savePlanMainDay(planSettingMainDayRequest: PlanSettingMainDayRequest) =
        updatePlanSettingsMain(planSettingMainDayRequest)
    suspend fun savePlanDays(days: List<TrainingDay>) = updateMainPlanTrainingDays(days)
    /**
     * Reset goes through getPlanMorningRoutine, whose contract is clearing the cached settings so
     * the next read loads them again.
     */
    suspend fun resetPlanSettings() = getPlanMorningRoutine()
}
