/*
 * Holds the workout builder's parameters as a Gson-mapped payload whose annotations set the JSON
 * field names.
 */
package com.elnotor.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-nullable except equipments and targetAreas, which may be null.
 */
data class WorkoutBuilderRequest(
    @SerializedName("workout_fitness_level") val workoutFitnessLevel: String,
    @SerializedName("warm_up") val warmUp: Boolean,
    @SerializedName("cool_down") val coolDown: Boolean,
    @SerializedName("workout_time") val workoutTime: Int,
    @SerializedName("workout_method") val workoutMethod: String,
    @SerializedName("equipments") val equipments: List<String>?,
    @SerializedName("target_areas") val targetAreas: List<String>?,
    @SerializedName("debug_mode") val debugMode: Boolean,
    @SerializedName("workout_type") val workoutType: String
)
