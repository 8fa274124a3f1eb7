/*
 * Holds main-workout plan settings for cached JSON; Gson maps each property to the snake_case key
 * named in its annotation.
 */
package com.elnotor.data.local.prefs.model

import com.google.gson.annotations.SerializedName

data class PlanSettingMainCacheModel(
    @SerializedName("time_minutes") val workoutTime: Int,
    @SerializedName("workout_type") val workoutType: String,
    @SerializedName("warm_up") val warmUpEnabled: Boolean,
    @SerializedName("cool_down") val coolDownEnabled: Boolean,
    @SerializedName("calendar") val calendar: List<Int>
)
