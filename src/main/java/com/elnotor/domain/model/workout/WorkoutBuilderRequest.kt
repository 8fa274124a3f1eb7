/*
 * Describes a workout-building request that kotlinx.serialization encodes, mapping each property
 * to the snake_case key given by its SerialName.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers may omit the properties that have defaults; by default the Json format also leaves out
 * properties equal to their default when encoding, unless encodeDefaults is enabled.
 */
@Serializable
data class WorkoutBuilderRequest(
    @SerialName("workout_fitness_level")
    val workoutFitnessLevel: String,
    @SerialName("warm_up")
    val warmUp: Boolean,
    @SerialName("cool_down")
    val coolDown: Boolean,
    @SerialName("workout_time")
    val workoutTime: Int,
    @SerialName("workout_method")
    val workoutMethod: String = "strength_set",
    @SerialName("equipments")
    val equipments: List<String>? = null,
    @SerialName("target_areas")
    val targetAreas: List<String>? = null,
    @SerialName("debug_mode")
    val debugMode: Boolean = false,
    @SerialName("workout_type")
    val workoutType: String,
    @SerialName("all_equipment_prioritization")
    val allEquipmentPrioritization: Boolean? = null,
    @SerialName("bmi_group")
    val bmiGroup: String? = null,
)
