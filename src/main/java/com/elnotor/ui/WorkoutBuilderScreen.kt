/*
 * Day plan target carrying the detail and build arguments for the workout builder.
 */
package com.elnotor.ui

import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs

data class WorkoutBuilderScreen(
    val workoutDetailsArgs: WorkoutDetailsArgs,
    val buildWorkoutArgs: BuildWorkoutArgs
) : FromDayPlanScreen
