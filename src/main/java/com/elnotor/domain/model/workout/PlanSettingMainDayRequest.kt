/*
 * Carries optional main-day plan settings, each mapped to a snake_case JSON key through
 * @SerialName.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any setting can be left out when constructing.
 */
@Serializable
data class PlanSettingMainDayRequest(
    @SerialName("time_minutes") val workoutTime: Int? = null,
    @SerialName("workout_type") val workoutType: String? = null,
    @SerialName("warm_up") val warmUpEnabled: Boolean? = null,
    @SerialName("cool_down") val coolDownEnabled: Boolean? = null,
    @SerialName("calendar") val workoutDays: List<Int>? = null
)
