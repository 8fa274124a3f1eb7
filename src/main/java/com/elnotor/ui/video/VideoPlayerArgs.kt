/*
 * Holds the workout, its optional build parameters and where it was started from; being
 * Serializable, it can travel in a Bundle.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutArgs
import java.io.Serializable

data class VideoPlayerArgs(
    val buildWorkoutArgs: BuildWorkoutArgs?,
    val workoutArgs: WorkoutArgs,
    val source: WorkoutStartedFrom
) : Serializable
