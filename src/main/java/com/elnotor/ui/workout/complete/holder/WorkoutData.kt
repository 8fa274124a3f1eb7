/*
 * Bundles the workout arguments and build arguments into one Serializable value that travels as a
 * unit.
 */
package com.elnotor.ui.workout.complete.holder

import com.elnotor.ui.video.WorkoutArgs
import com.elnotor.ui.workout.BuildWorkoutArgs
import java.io.Serializable

data class WorkoutData(
    val workoutArgs: WorkoutArgs,
    val buildWorkoutArgs: BuildWorkoutArgs,
) : Serializable
