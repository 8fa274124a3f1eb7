package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutCompletionApiModel(
    @SerialName("calories_burned")
    val caloriesBurned: Double,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("created_at_local")
    val createdAtLocal: String,
    @SerialName("id")
    val id: Int,
    @SerialName("name")
    val name: String?,
    @SerialName("time_spent")
    val timeSpent: Double,
    @SerialName("workout_id")
    val workoutId: Int,
    @SerialName("workout_method")
    val workoutMethod: String,
    @SerialName("workout_type")
    val workoutType: String,
    @SerialName("is_main_workout")
    val isMainWorkout: Boolean,
    @SerialName("target_areas")
    val targetAreas: List<String>,
    @SerialName("challenge_id")
    val challengeId: Int?
) {
    fun toDomainModel(): WorkoutCompletion {
        val workoutType = WorkoutTypeData.findByNameKey(workoutType)

        // The string must be an ISO date-time with no offset, or parse throws
        // DateTimeParseException. For example, 12:15:30 UTC becomes 15:15:30 on a device set to
        // UTC+3.
        val convertedDate = LocalDateTime.parse(createdAt) // UTC создания, например: "2024-08-07T12:15:30"
            .atZone(ZoneId.of("UTC")) // Устанавливаем, что эта дата в UTC
            .withZoneSameInstant(ZoneId.systemDefault()) // Переводим в локальный часовой пояс
            .toLocalDateTime()

        // An unrecognised method key falls back to STRENGTH instead of failing.
        val workoutMethod = WorkoutMethod.entries.firstOrNull { it. key == workoutMethod } ?: WorkoutMethod.STRENGTH

        // Keys that findByKey maps to null are dropped, so the result may be shorter or empty.
        val targetAreas = targetAreas.mapNotNull { TargetArea.findByKey(it) }

        // createdAtLocal is filled from the converted createdAt, not from the payload's
        // created_at_local. name and challengeId stay nullable.
        return WorkoutCompletion(
            id = id,
            workoutId = workoutId,
            name = name,
            createdAtLocal = convertedDate,
            caloriesBurned = caloriesBurned,
            timeSpent = timeSpent,
            workoutMethod = workoutMethod,
            workoutType = workoutType,
            isMainWorkout = isMainWorkout,
            targetAreas = targetAreas,
            challengeId = challengeId
        )
    }
}
