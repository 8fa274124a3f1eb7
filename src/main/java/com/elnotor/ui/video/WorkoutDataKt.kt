package com.elnotor.ui.video

import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData

/** The same workout with other arguments, as WorkoutData.withWorkoutArgs(data, args) builds it. */
internal fun WorkoutData.withWorkoutArgs(workoutArgs: WorkoutArgs): WorkoutData =
    WorkoutData.withWorkoutArgs(this, workoutArgs)
