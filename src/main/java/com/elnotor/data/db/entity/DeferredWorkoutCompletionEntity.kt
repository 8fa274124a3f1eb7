/*
 * Turns stored deferred workout completion records into domain WorkoutCompletionData objects, one
 * for each entity. Most fields copy straight across. The workout method and difficulty are stored
 * as keys and matched against their enum entries. Each stored exercise result is rebuilt as an
 * ExerciseCompletionData.
 */
package com.elnotor.data.db.entity

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.ExerciseCompletionData
import com.elnotor.domain.model.workout.WorkoutCompletionData

fun List<DeferredWorkoutCompletionEntity>.toWorkoutCompletionDataList(): List<WorkoutCompletionData> {
    // map keeps the input order, and an empty list gives an empty list.
    return map { workout ->
        WorkoutCompletionData(
            workoutId = workout.workoutId,
            workoutName = workout.workoutName,
            workoutSource = workout.workoutSource,
            workoutMethod = WorkoutMethod.entries.find {
                // If no WorkoutMethod key matches, for example a stale or unknown key, the record
                // still converts and falls back to STRENGTH.
                it.key == workout.workoutMethodKey
            }?: WorkoutMethod.STRENGTH,
            workoutType = workout.workoutType,
            workoutPreviewUrl = workout.workoutPreview,
            targetAreas = workout.targetAreas,
            workoutTime = workout.workoutTime,
            difficulty = WorkoutDifficulty.entries.find {
                // An unmatched difficulty key falls back to whichever entry is declared first, so
                // reordering WorkoutDifficulty changes this default.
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
