package com.elnotor.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of GET plan-builder/workouts/{date}: the workouts planned for that day, the completed
 * ones included (category "completed").
 */
@Serializable
data class DayWorkoutsResponse(
    @SerialName("date") val date: String? = null,
    @SerialName("workouts") val workouts: List<WorkoutRecommendationApiModel> = emptyList(),
)

/**
 * One workout of a day, with the columns that WorkoutRecommendationEntity and
 * CompletedWorkoutRecommendationEntity keep.
 */
@Serializable
data class WorkoutRecommendationApiModel(
    @SerialName("hash") val hash: String? = null,
    @SerialName("workout_id") val workoutId: Int? = null,
    @SerialName("workout_time") val workoutTime: Int = 0,
    @SerialName("workout_type") val workoutType: String = "",
    @SerialName("workout_method") val workoutMethod: String = "",
    @SerialName("has_equipments") val hasEquipments: Boolean = false,
    @SerialName("warm_up") val warmUpEnabled: Boolean = false,
    @SerialName("cool_down") val coolDownEnabled: Boolean = false,
    @SerialName("category") val category: String = "",
    @SerialName("difficulty") val difficulty: String? = null,
    @SerialName("target_areas") val targetAreas: List<String>? = null,
    @SerialName("preview") val preview: String? = null,
    @SerialName("workout_preview") val workoutPreview: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("duration") val duration: Int? = null,
    @SerialName("calories") val calories: Int? = null,
    @SerialName("equipment_list") val equipmentList: List<String>? = null,
    @SerialName("exercises") val exercises: List<Int>? = null,
    @SerialName("challenge_id") val challengeId: Int? = null,
    @SerialName("challenge_position") val challengePosition: Int? = null,
    @SerialName("completion_id") val completionId: Int? = null,
    @SerialName("all_equipment_prioritization") val allEquipmentPrioritization: Boolean? = null,
    @SerialName("bmi_group") val bmiGroup: String? = null,
)
