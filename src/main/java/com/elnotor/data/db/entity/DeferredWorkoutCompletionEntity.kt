package com.elnotor.data.db.entity

import androidx.room.Entity
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.domain.model.workout.WorkoutCompletionData
import java.time.LocalDateTime

/**
 * A completed workout waiting to be sent, keyed by workoutId and createdAt. exerciseData is stored
 * as JSON, the lists as delimited strings, workoutType by its nameKey and workoutSource by name.
 */
@Entity(tableName = "workout_completion", primaryKeys = ["workoutId", "createdAt"])
data class DeferredWorkoutCompletionEntity(
    val workoutId: Int,
    val workoutName: String?,
    val createdAt: LocalDateTime,
    val timeSpent: Int,
    val caloriesBurned: Int,
    val isMainWorkout: Boolean,
    val exercises: List<Int>,
    val exerciseData: List<ExerciseCompletionDataEntity>,
    val workoutMethodKey: String,
    val workoutPreview: String?,
    val targetAreas: List<String>,
    val workoutType: WorkoutTypeData,
    val workoutSource: WorkoutSource,
    val workoutTime: Int,
    val workoutDifficulty: String,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?,
    val uuid: String?
)

/**
 * Maps each entity to one domain model in the same order, so an empty list gives an empty list.
 */
fun List<DeferredWorkoutCompletionEntity>.toWorkoutCompletionDataList(): List<WorkoutCompletionData> {
    return map { workout ->
        WorkoutCompletionData(
            id = workout.workoutId,
            name = workout.workoutName,
            source = workout.workoutSource,
            method = WorkoutMethod.entries.find {
                // An unknown or missing method key falls back to STRENGTH instead of failing the
                // whole mapping.
                it.key == workout.workoutMethodKey
            }?: WorkoutMethod.STRENGTH,
            type = workout.workoutType,
            previewUrl = workout.workoutPreview,
            targetAreas = workout.targetAreas,
            workoutTime = workout.workoutTime,
            difficulty = WorkoutDifficulty.entries.find {
                // An unknown difficulty key falls back to the first declared entry, so reordering
                // WorkoutDifficulty changes this default.
                it.key == workout.workoutDifficulty
            }?: WorkoutDifficulty.entries[0],
            warmUp = workout.warmUp,
            coolDown = workout.coolDown,
            challengeId = workout.challengeId,
            challengePosition = workout.challengePosition,
            createdAt = workout.createdAt,
            exercises = workout.exercises,
            exercisesCompletionData = workout.exerciseData.map { exerciseCompletionData ->
                ExerciseCompletionData(
                    exerciseId = exerciseCompletionData.exerciseId,
                    timeInSeconds = exerciseCompletionData.timeInSeconds,
                    weightInKg = exerciseCompletionData.weightInKg,
                    repetitions = exerciseCompletionData.repetitions
                )
            },
            isMainWorkout = workout.isMainWorkout,
            timeSpent = workout.timeSpent,
            caloriesBurned = workout.caloriesBurned,
            uuid = workout.uuid
        )
    }
}
