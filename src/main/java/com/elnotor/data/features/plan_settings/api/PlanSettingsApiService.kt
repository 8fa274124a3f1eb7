package com.elnotor.data.features.plan_settings.api

import com.elnotor.data.features.plan_settings.model.PlanSettingsApiModel
import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

/**
 * The plan settings endpoints, on the same paths as the main ApiService. The saves return Unit,
 * so the server's confirmation body is discarded.
 */
interface PlanSettingsApiService {

    @GET("user/plan-settings")
    suspend fun getPlanSettings(): PlanSettingsApiModel

    @PATCH("user/plan-settings/main-workout")
    suspend fun savePlanMainDay(@Body request: PlanSettingMainDayRequest)

    @PATCH("user/plan-settings/morning-routine")
    suspend fun savePlanMorningRoutine(@Body request: PlanSettingMorningRoutineRequest)
}
