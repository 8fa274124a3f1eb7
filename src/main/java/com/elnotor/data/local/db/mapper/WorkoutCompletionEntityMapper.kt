/*
 * Converts a stored workout-completion entity into the WorkoutCompletionData request model, mostly
 * copying fields under new names. Stored keys for method and difficulty are looked up in their
 * enums, with fallbacks when no key matches. Each per-exercise completion record is converted with
 * toCompletionData.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.network.request.WorkoutCompletionData
import com.elnotor.data.local.db.entity.WorkoutCompletionEntity
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutCompletionEntityMapper :
    Mapper<WorkoutCompletionEntity, WorkoutCompletionData> {
    override fun map(from: WorkoutCompletionEntity): WorkoutCompletionData {
        return with(from) {
            // An unmatched method key falls back to STRENGTH and an unmatched difficulty to the
            // first declared WorkoutDifficulty. workoutSource is sent as targetArea and timeSpent
            // as duration.
            WorkoutCompletionData(
                defaultWorkoutId = workoutId,
                workoutName = workoutName,
                targetArea = workoutSource,
                workoutMethod = WorkoutMethod.values().firstOrNull { it.key == workoutMethodKey }
                    ?: WorkoutMethod.STRENGTH,
                workoutType = workoutType,
                targetZones = targetAreas,
                workoutTime = workoutTime,
                difficulty = WorkoutDifficulty.values().firstOrNull { it.key == difficulty }
                    ?: WorkoutDifficulty.values()[0],
                warmUp = warmUp,
                coolDown = coolDown,
                challengeId = challengeId,
                challengePosition = challengePosition,
                workoutPreviewUrl = workoutPreviewUrl,
                createdAt = createdAt,
                states = exercises,
                exerciseStates = exercisesCompletionData.map { it.toCompletionData() },
                isMainWorkout = isMainWorkout,
                duration = timeSpent,
                caloriesBurned = caloriesBurned,
            )
        }
    }
}
