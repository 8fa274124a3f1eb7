package com.elnotor.data.local.prefs.model

import com.google.gson.annotations.SerializedName

/**
 * The custom hashCode uses the same two fields as the generated equals, so equal instances still
 * hash equally.
 */
data class PlanSettingMorningCacheModel(
    @SerializedName("calendar") val calendar: List<Int>,
    @SerializedName("is_enabled") val isEnabled: Boolean
) {
    // Hash and text list isEnabled before calendar, unlike the constructor order.
    override fun hashCode(): Int = isEnabled.hashCode() * 31 + calendar.hashCode()

    override fun toString(): String =
        "PlanSettingMorningCacheModel(isEnabled=$isEnabled, calendar=$calendar)"
}
