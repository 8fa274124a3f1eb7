/*
 * Gson model of a workout history response that groups WorkoutApiModel entries into activity,
 * additional_workouts and workouts lists.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

class WorkoutHistoryApi(
    @SerializedName("activity") val activity: List<WorkoutApiModel>,
    @SerializedName("additional_workouts") val additionalWorkouts: List<WorkoutApiModel>,
    @SerializedName("workouts") val workouts: List<WorkoutApiModel>
)
