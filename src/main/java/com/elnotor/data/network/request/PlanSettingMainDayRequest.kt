/*
 * Gson request body for main-day plan settings in which every field is optional and defaults to
 * null. Only workoutDays is publicly readable.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

data class PlanSettingMainDayRequest(
    @SerializedName("time_minutes")
    private val workoutTime: Int? = null,
    @SerializedName("workout_type")
    private val workoutType: String? = null,
    @SerializedName("warm_up")
    private val warmUpEnabled: Boolean? = null,
    @SerializedName("cool_down")
    private val coolDownEnabled: Boolean? = null,
    @SerializedName("calendar")
    val workoutDays: List<Int>? = null
)
