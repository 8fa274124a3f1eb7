/*
 * Day plan preview target carrying detail and build arguments, the start source, two first-workout
 * flags and a nullable preview resource id.
 */
package com.elnotor.ui

import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs

data class WorkoutPreviewScreen(
    val workoutDetailsArgs: WorkoutDetailsArgs,
    val buildWorkoutArgs: BuildWorkoutArgs,
    val sourceOfOpen: WorkoutStartedFrom,
    val isFirstWorkout: Boolean,
    val isFirstWorkoutV3: Boolean,
    val previewResId: Int?
) : FromDayPlanScreen
