package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import java.time.LocalDateTime

/**
 * Data class, so equals, hashCode and copy cover every property, including createdAt and both
 * exercise lists; two records sharing a workoutId still differ when any field differs.
 * targetAreas holds target-area keys and exercises the exercise ids, as the deferred-completion
 * table stores them.
 */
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
    val exercises: List<Int>,
    val exercisesCompletionData: List<ExerciseCompletionData>,
    val isMainWorkout: Boolean,
    val timeSpent: Int,
    val caloriesBurned: Int,
    val uuid: String?
)
