/*
 * Caches a user streak with the same keys for Gson and kotlinx.serialization, and converts it to
 * the domain UserStreak.
 */
package com.elnotor.data.local.prefs.model

import com.google.gson.annotations.SerializedName
import com.elnotor.domain.model.user.UserStreak
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStreakCacheModel(
    @SerializedName("current_value") @SerialName("current_value") val currentValue: Int,
    @SerializedName("date_of_last_increase_local") @SerialName("date_of_last_increase_local") val dateOfLastIncreaseLocal: String?
) {
    /**
     * A null date stays null; any other text must be ISO yyyy-MM-dd, or LocalDate.parse throws.
     */
    fun toUserStreak() = UserStreak(
        currentValue,
        dateOfLastIncreaseLocal?.let { LocalDate.parse(it) }
    )
}
