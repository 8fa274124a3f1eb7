/*
 * Holds build and detail arguments, a gender flag and a nullable builder source as one value the
 * workout builder flow can target.
 */
package com.elnotor.ui

import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.workout.builder.WorkoutBuilderSource

data class BuilderWorkoutPreviewScreen(
    val destination: Int,
    val buildWorkoutArgs: BuildWorkoutArgs,
    val workoutDetailsArgs: WorkoutDetailsArgs,
    val isFemale: Boolean,
    val builderSource: WorkoutBuilderSource?
) : FromWorkoutBuilderScreen
