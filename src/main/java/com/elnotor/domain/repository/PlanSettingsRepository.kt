package com.elnotor.domain.repository

import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import kotlinx.coroutines.flow.Flow
import com.elnotor.domain.model.settings.PlanSettings

interface PlanSettingsRepository {
    /**
     * Observes settings continuously, while getPlanSettings returns a single snapshot wrapped in
     * Result.
     */
    fun getPlanSettingsFlow(): Flow<PlanSettings>
    suspend fun getPlanSettings(): Result<PlanSettings>
    suspend fun getPlanMorningRoutine(): Result<PlanSettingMorningRoutineRequest>
    suspend fun savePreferredWorkoutTime(preferredTime: WorkoutTime): Result<Unit>
    suspend fun savePlanMorningRoutine(planSettingMorningRoutineRequest: PlanSettingMorningRoutineRequest): Result<Unit>
    suspend fun savePlanMainDay(planSettingMainDayRequest: PlanSettingMainDayRequest): Result<Unit>
    /**
     * Takes the full list of days in one call.
     */
    suspend fun savePlanDays(days: List<Days>): Result<Unit>
    suspend fun resetPlanSettings(): Result<Unit>
}
