package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.WorkoutCompletion
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import java.time.LocalDateTime
import java.time.ZoneId

data class WorkoutCompletionApiModel (
        @SerializedName("calories_burned")
        val caloriesBurned: Double,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("created_at_local")
        val createdAtLocal: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("time_spent")
        val timeSpent: Double,
        @SerializedName("workout_id")
        val workoutId: Int,
        @SerializedName("workout_method")
        val workoutMethod: String,
        @SerializedName("workout_type")
        val workoutType: String,
        @SerializedName("is_main_workout")
        val isMainWorkout: Boolean,
        @SerializedName("target_areas")
        val targetAreas: List<String>,
        @SerializedName("challenge_id")
        val challengeId: Int?,
) {
    fun toDomainModel():WorkoutCompletion {
        // createdAt must be an ISO date-time with no offset, or LocalDateTime.parse throws. It is
        // read as UTC and shifted to the device's zone, so 10:00 becomes 12:00 on a UTC+2 device.
        // createdAtLocal is never read here.
        return WorkoutCompletion(
            id = id,
            workoutId = workoutId,
            workoutName = name,
            workoutCompletedTime = LocalDateTime.parse(createdAt)
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime(),
            caloriesBurned = caloriesBurned,
            timeSpent = timeSpent,
            workoutMethod = WorkoutMethod.values().firstOrNull {
                // A method key that matches no WorkoutMethod falls back to STRENGTH. Target-area
                // keys that findByKey cannot resolve are dropped instead of causing a failure.
                it.key == workoutMethod
            } ?: WorkoutMethod.STRENGTH,
            workoutType = WorkoutTypeData.fromKey(workoutType),
            isMainWorkout = isMainWorkout,
            targetAreas = targetAreas.mapNotNull { TargetArea.findByKey(it) },
            challengeId = challengeId
        )
    }
}
