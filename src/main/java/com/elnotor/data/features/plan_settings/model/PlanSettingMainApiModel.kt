package com.elnotor.data.features.plan_settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The main workout section of the plan settings, in the keys that PlanSettingMainDayRequest
 * writes: length in minutes, workout type, warm-up and cool-down, and the training days
 * (0 = Monday .. 6 = Sunday).
 */
@Serializable
data class PlanSettingMainApiModel(
    @SerialName("time_minutes") val workoutTime: Int,
    @SerialName("workout_type") val workoutType: String,
    @SerialName("warm_up") val warmUpEnabled: Boolean = false,
    @SerialName("cool_down") val coolDownEnabled: Boolean = false,
    @SerialName("calendar") val workoutDays: List<Int> = emptyList(),
)
