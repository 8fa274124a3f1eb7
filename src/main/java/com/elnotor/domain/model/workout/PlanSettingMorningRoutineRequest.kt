/*
 * Pairs a required morning-routine enabled flag with its calendar integer list under snake_case
 * keys.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingMorningRoutineRequest(
    @SerialName("is_enabled") val isEnabled: Boolean,
    @SerialName("calendar") val calendar: List<Int>
)
