/*
 * Describes one day plan's JSON body as Gson maps it: the scheduled workouts, a completion flag,
 * and two lists typed nullable, additional_workouts and completed_builder_workouts, which callers
 * must handle as absent.
 */
package com.elnotor.data.network.response

import com.elnotor.data.features.workouts.model.WorkoutBuilderCompletedResponse
import com.google.gson.annotations.SerializedName
import com.elnotor.data.network.model.UserWorkoutApiModel

data class DayPlanResponse(
    @SerializedName("workouts")
    val userWorkouts: List<UserWorkoutApiModel>,

    @SerializedName("additional_workouts")
    val additionalWorkouts: List<UserWorkoutApiModel>?,

    @SerializedName("is_completed")
    val isCompleted: Boolean,

    @SerializedName("completed_builder_workouts")
    val completedBuilderWorkouts: List<WorkoutBuilderCompletedResponse>?
)
