package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * The generated equals still compares calendar and isEnabled, the same two fields the custom
 * hashCode uses, so the two stay consistent.
 */
data class PlanSettingMorningRoutineRequest(
    @SerializedName("calendar")
    val calendar: List<Int>,
    @SerializedName("is_enabled")
    val isEnabled: Boolean
) {
    // Hashed and printed with isEnabled first, ahead of the constructor order
    override fun hashCode(): Int = isEnabled.hashCode() * 31 + calendar.hashCode()

    override fun toString(): String =
        "PlanSettingMorningRoutineRequest(isEnabled=$isEnabled, calendar=$calendar)"
}
