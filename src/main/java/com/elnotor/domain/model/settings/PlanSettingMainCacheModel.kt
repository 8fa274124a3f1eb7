/*
 * Serializable snapshot of the main plan settings, using only primitive fields under snake_case
 * keys.
 */
package com.elnotor.domain.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingMainCacheModel(
    @SerialName("time_minutes") val workoutTime: Int,
    @SerialName("workout_type") val workoutType: String,
    @SerialName("warm_up") val warmUpEnabled: Boolean,
    @SerialName("cool_down") val coolDownEnabled: Boolean,
    val calendar: List<Int>
)
