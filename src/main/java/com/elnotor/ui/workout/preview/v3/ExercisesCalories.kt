package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.CaloriesUtil

/**
 * Intensity comes from the screen arguments, so it still applies when the user is null.
 */
private fun WorkoutPreviewViewModel.exercisesCalories(
    exercises: List<Exercise>,
    user: User?,
): Int = CaloriesUtil.calculateCalories(
    exercises = exercises,
    // Falls back to a default user and then to 89 kg when no weight is known
    weightKg = (user ?: User()).weight ?: 89f,
    workoutIntensity = args.parameters.workoutIntensity
)
