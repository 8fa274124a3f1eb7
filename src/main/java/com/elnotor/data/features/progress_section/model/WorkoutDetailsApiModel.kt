package com.elnotor.data.features.progress_section.model

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.ExerciseSet
import com.elnotor.domain.progress_section.models.WorkoutDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One completed workout with its exercises and sets; time_spent is in seconds.
 */
@Serializable
data class WorkoutDetailsApiModel(
    val id: Long,
    @SerialName("workout_id") val workoutId: Int,
    val name: String,
    @SerialName("calories_burned") val caloriesBurned: Float = 0f,
    @SerialName("time_spent") val timeSpent: Float = 0f,
    @SerialName("exercises_count") val exercisesCount: Int = 0,
    @SerialName("target_areas") val targetAreas: List<String> = emptyList(),
    @SerialName("challenge_id") val challengeId: Int? = null,
    val exercises: List<ExerciseApiModel> = emptyList(),
)

/**
 * Area keys that match no TargetArea are left out of targetAreas but stay in targetAreasString.
 */
internal fun WorkoutDetailsApiModel.toWorkoutDetails(): WorkoutDetails = WorkoutDetails(
    id = id,
    caloriesBurned = caloriesBurned,
    timeSpentMinutes = timeSpent / 60f,
    timeSpentSec = timeSpent,
    exercisesCount = exercisesCount,
    workoutId = workoutId,
    targetAreas = targetAreas.mapNotNull { TargetArea.findByKey(it) },
    targetAreasString = targetAreas.joinToString(", "),
    name = name,
    challengeId = challengeId,
    exercises = exercises.map { exercise ->
        Exercise(
            id = exercise.id,
            name = exercise.name,
            previewGif = exercise.previewGif,
            sets = exercise.sets.map { set ->
                ExerciseSet(set.time, set.repetitions, set.weight?.toInt(), set.weightUnits)
            },
        )
    },
)
