/*
 * Pairs workout and build arguments in one Serializable value; a companion helper replaces only
 * the workout arguments and keeps the build arguments.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

data class WorkoutData(
    val workoutArgs: WorkoutArgs,
    val buildWorkoutArgs: BuildWorkoutArgs,
) : Serializable {
    companion object {
        /**
         * Callable from Java as a static method on WorkoutData.
         */
        @JvmStatic
        fun withWorkoutArgs(data: WorkoutData, workoutArgs: WorkoutArgs): WorkoutData {
            return WorkoutData(workoutArgs = workoutArgs, buildWorkoutArgs = data.buildWorkoutArgs)
        }
    }
}
