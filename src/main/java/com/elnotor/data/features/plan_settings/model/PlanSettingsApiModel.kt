/*
 * Groups the main workout and morning routine settings into one serializable object.
 */
package com.elnotor.data.features.plan_settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingsApiModel(
    @SerialName("main_workout")
    val mainWorkout: PlanSettingMainApiModel,
    @SerialName("morning_routine")
    val morningRoutine: PlanSettingMorningApiModel,
)
