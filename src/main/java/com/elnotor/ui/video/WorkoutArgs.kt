/*
 * Groups the identity, origin, timing, challenge placement and content of one workout into one
 * Serializable value, with data-class equality and copy across all nineteen fields.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutSource
import java.io.Serializable
import java.time.LocalDate

/**
 * Java serialization succeeds only if the three untyped lists and every element in them are
 * serializable too.
 */
data class WorkoutArgs(
    val workoutId: Int,
    val workoutName: String?,
    val workoutSource: WorkoutSource,
    val workoutMethod: WorkoutMethod,
    val workoutType: WorkoutTypeData,
    val workoutPreviewUrl: String?,
    val targetAreas: List<*>,
    val workoutTime: Int,
    val difficulty: WorkoutDifficulty,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?,
    val source: String,
    val workoutDate: LocalDate,
    val workoutBlocks: List<*>,
    val exercisesCount: Int,
    val isFirstWorkout: Boolean,
    val usedEquips: List<*>,
) : Serializable
