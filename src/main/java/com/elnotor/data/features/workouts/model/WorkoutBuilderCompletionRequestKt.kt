/*
 * Maps domain workout-completion data to the network request: fields copy across unchanged except
 * the timestamp, which is reformatted to a string, and each exercise entry, which is rebuilt as
 * its API model.
 */
package com.elnotor.data.features.workouts.model

import com.elnotor.data.network.request.ExerciseCompletionDataApiModel
import com.elnotor.domain.model.workout.WorkoutCompletionData
import tech.torravel.fitapps_core.extention.dateTimeFormatter
import tech.torravel.fitapps_core.extention.toZonedDateTime

fun WorkoutCompletionData.toCompletionRequest(): WorkoutBuilderCompletionRequest {
    return WorkoutBuilderCompletionRequest(
        workoutId = workoutId,
        createdAt = createdAt.toZonedDateTime().format(dateTimeFormatter),
        timeSpent = timeSpent,
        caloriesBurned = caloriesBurned,
        isMainWorkout = isMainWorkout,
        exercisesCompletionData = exercisesCompletionData.map {
            // Keeps the order and length of the source list, so an empty list yields an empty
            // exercise_data array.
            ExerciseCompletionDataApiModel(
                exerciseId = it.exerciseId,
                timeInSeconds = it.timeInSeconds,
                weightInKg = it.weightInKg,
                repetitions = it.repetitions
            )
        },
        challengeId = challengeId,
        challengePosition = challengePosition,
        uuid = uuid,
    )
}
