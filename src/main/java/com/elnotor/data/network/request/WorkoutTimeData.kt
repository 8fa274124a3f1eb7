/*
 * Gson model for one workout id and its time in seconds.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

data class WorkoutTimeData(
    @SerializedName("id") val workoutId: Int,
    @SerializedName("time") val timeInSeconds: Int
)
