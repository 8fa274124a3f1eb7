/*
 * Gson-mapped workout-days data; each field stays null when its JSON key is absent.
 */
package com.elnotor.domain.testania

import com.google.gson.annotations.SerializedName

data class WorkoutDaysApiModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("autoselect") val isAutoSelectAllowed: Boolean? = null,
)
