package com.elnotor.data.db.entity

import androidx.room.Entity
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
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
