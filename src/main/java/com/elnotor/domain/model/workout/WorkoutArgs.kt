/*
 * Bundles what starting a workout needs: identity, type and method, timing, difficulty, challenge
 * placement, date, blocks and equipment. It implements java.io.Serializable, so Java serialization
 * can write it, but only if every field value is itself serializable at run time.
 * exerciseAverageDurationMs derives a per-exercise time from the total minutes and exercisesCount.
 * copyWithWorkoutBlocks returns a new instance that differs only in its blocks.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import java.io.Serializable
import java.time.LocalDate

/**
 * For exerciseAverageDurationMs, workoutTime 20 with 10 exercises gives 20 * 60000 / 10 = 120000
 * ms. With 7 exercises it gives 1200000 / 7 = 171428 after integer division. An exercisesCount of
 * 0 or less gives 0 instead of dividing. Multiplying by 60_000L makes the product a Long, so large
 * minute counts do not overflow Int.
 */
data class WorkoutArgs(
    val workoutId: Int,
    val workoutName: String?,
    val workoutSource: WorkoutSource,
    val workoutMethod: WorkoutMethod,
    val workoutType: WorkoutTypeData,
    val workoutPreviewUrl: String?,
    val targetAreas: List<TargetArea>,
    val workoutTime: Int,
    val difficulty: WorkoutDifficulty,
    val warmUp: Boolean,
    val coolDown: Boolean,
    val challengeId: Int?,
    val challengePosition: Int?,
    val source: String,
    val workoutDate: LocalDate,
    val workoutBlocks: List<WorkoutBlock>,
    val exercisesCount: Int,
    val isFirstWorkout: Boolean,
    val usedEquips: List<EquipmentModel>
) : Serializable {

    /**
     * The planned time of one exercise on average: the workout's minutes spread evenly over its
     * exercises. Analytics use it for exercises that carry no time of their own.
     */
    val exerciseAverageDurationMs: Long
        get() = if (exercisesCount > 0) workoutTime * 60_000L / exercisesCount else 0L

    /**
     * This gives the same result as copy(workoutBlocks = ...). Every other field, exercisesCount
     * included, is carried over unchanged, so the count is not recomputed from the new blocks.
     */
    fun copyWithWorkoutBlocks(workoutBlocks: List<WorkoutBlock>): WorkoutArgs {
        return WorkoutArgs(
            workoutId = workoutId,
            workoutName = workoutName,
            workoutSource = workoutSource,
            workoutMethod = workoutMethod,
            workoutType = workoutType,
            workoutPreviewUrl = workoutPreviewUrl,
            targetAreas = targetAreas,
            workoutTime = workoutTime,
            difficulty = difficulty,
            warmUp = warmUp,
            coolDown = coolDown,
            challengeId = challengeId,
            challengePosition = challengePosition,
            source = source,
            workoutDate = workoutDate,
            workoutBlocks = workoutBlocks,
            exercisesCount = exercisesCount,
            isFirstWorkout = isFirstWorkout,
            usedEquips = usedEquips
        )
    }
}
