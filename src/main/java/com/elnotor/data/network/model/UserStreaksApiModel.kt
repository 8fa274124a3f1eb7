package com.elnotor.data.network.model

import com.elnotor.data.local.prefs.model.UserStreakCacheModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of GET user/streaks: the running streak in days, the longest one, and the local date
 * of the last day that raised it (null while no streak runs).
 */
@Serializable
data class UserStreaksApiModel(
    @SerialName("current_value") val currentValue: Int,
    @SerialName("max_value") val maxValue: Int? = null,
    @SerialName("date_of_last_increase_local") val dateOfLastIncreaseLocal: String? = null,
) {
    fun toCacheModel() = UserStreakCacheModel(currentValue, dateOfLastIncreaseLocal)
}
