/*
 * Room entity for one finished workout. It holds the workout id and name, creation time, time
 * spent and calories, the exercises with their completion data, and the target areas, type and
 * source. It also keeps difficulty, warm-up and cool-down flags, and an optional challenge id and
 * position.
 */
package com.elnotor.data.local.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import java.time.LocalDateTime

@Entity
@TypeConverters
data class WorkoutCompletionEntity(
    val workoutId: Int,
    val workoutName: String?,
    val createdAt: LocalDateTime,
    val timeSpent: Int,
    val caloriesBurned: Int,
    val isMainWorkout: Boolean,
    val exercises: List<Any>,
    val exercisesCompletionData: List<Any>,
    val workoutMethodKey: String,
    val workoutPreviewUrl: String?,
    val targetAreas: List<Any>,
    val workoutType: WorkoutTypeData,
    val workoutSource: WorkoutSource,
    val workoutTime: Int,
    val difficulty: String,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?
)
