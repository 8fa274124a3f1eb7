package com.elnotor.ui

import com.elnotor.ui.workout.BuildWorkoutArgs
import com.elnotor.ui.workout.WorkoutDetailsArgs
import com.elnotor.ui.workout.preview.WorkoutStartedFrom

/**
 * Opens workout preview screen in case workout is from recommendation list
 */
data class WorkoutPreviewScreenByRecommendation(
    val workoutDetailsArgs: WorkoutDetailsArgs,
    val buildWorkoutArgs: BuildWorkoutArgs,
    val sourceOfOpen: WorkoutStartedFrom,
) : FromDayPlanScreen
