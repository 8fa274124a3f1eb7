package com.elnotor.util.analytics

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock

/**
 * Block parameters (section times, exercise names and ids) of the blocks whose ids are listed,
 * in the listed order, without the build settings. In the gym player each round is one set to
 * do, so totalRounds stands as the exercise count.
 */
fun List<Int>.getWorkoutTrackedData(blocks: List<WorkoutBlock>, totalRounds: Int): Map<String, Any?> {
    val tracked = mapNotNull { id -> blocks.find { it.blockId == id } }
    val buildKeys = getBuildWorkoutArgsParams(BuildWorkoutArgs.DEFAULT).keys
    return getWorkoutBlocksAnalyticsParams(BuildWorkoutArgs.DEFAULT, tracked, totalRounds) - buildKeys
}

/** Build settings of a finished workout, with its own type and exercise count. */
fun buildWorkoutAnalyticsParams(
    buildArgs: BuildWorkoutArgs,
    workoutType: WorkoutTypeData,
    exercisesCount: Int
): Map<String, Any?> = getBuildWorkoutArgsParams(buildArgs) + mapOf(
    "workout_type" to workoutType.nameKey,
    "exercises_number" to exercisesCount
)
