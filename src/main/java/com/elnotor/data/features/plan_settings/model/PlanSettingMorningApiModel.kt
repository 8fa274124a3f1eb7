package com.elnotor.data.features.plan_settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The morning routine section of the plan settings, in the keys that
 * PlanSettingMorningRoutineRequest writes: whether it is on, and its days (0 = Monday .. 6 = Sunday).
 */
@Serializable
data class PlanSettingMorningApiModel(
    @SerialName("is_enabled") val isEnabled: Boolean = false,
    @SerialName("calendar") val calendar: List<Int> = emptyList(),
)
