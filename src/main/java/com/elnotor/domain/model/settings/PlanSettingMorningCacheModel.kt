/*
 * Serializable morning settings, stored under the keys is_enabled and calendar.
 */
package com.elnotor.domain.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingMorningCacheModel(
    @SerialName("is_enabled") val isEnabled: Boolean,
    val calendar: List<Int>
)
