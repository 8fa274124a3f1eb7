/*
 * Keeps a finished workout's full record and builds the smaller completion request sent to the API
 * from it. Name, source, method, type, preview URL, target areas, time, difficulty, warm-up and
 * cool-down flags, and the exercises list are kept here but not sent.
 */
package com.elnotor.data.network.request

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.apiFormatter
import tech.torravel.fitapps_core.extention.toApiDateTime

data class WorkoutCompletionData(
    val workoutId: Int,
    val workoutName: String?,
    val workoutSource: WorkoutSource,
    val workoutMethod: WorkoutMethod,
    val workoutType: WorkoutTypeData,
    val workoutPreviewUrl: String?,
    val targetAreas: List<String>,
    val workoutTime: Int,
    val difficulty: WorkoutDifficulty,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?,
    val createdAt: LocalDateTime,
    val exercises: List<Exercise>,
    val exercisesCompletionData: List<ExerciseCompletionData>,
    val isMainWorkout: Boolean,
    val timeSpent: Int,
    val caloriesBurned: Int
) {
    /**
     * Takes only ids, totals and challenge fields, and the per-exercise completion entries.
     */
    fun toApiRequest() : WorkoutBuilderCompletionRequest {
        // executedDate is createdAt passed through toApiDateTime and then formatted with
        // apiFormatter. The exercises list keeps the order of exercisesCompletionData, and an
        // empty list maps to an empty list.
        return WorkoutBuilderCompletionRequest(
            workoutId = workoutId,
            executedDate = createdAt.toApiDateTime().format(apiFormatter),
            timeSpent = timeSpent,
            caloriesBurned = caloriesBurned,
            isMainWorkout = isMainWorkout,
            exercises = exercisesCompletionData.map {
                // Copies the four values one to one, with no unit conversion.
                ExerciseCompletionDataApiModel(
                    exerciseId = it.exerciseId,
                    timeInSeconds = it.timeInSeconds,
                    weightInKg = it.weightInKg,
                    repetitions = it.repetitions
                )
            },
            challengeId = challengeId,
            challengePosition = challengePosition
        )
    }
}
