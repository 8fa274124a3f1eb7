/*
 * Estimates calories for a list of exercises from the user's weight and the fitness level in the
 * preview arguments.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.CaloriesUtil

fun exercisesCalories(exercises: List<Exercise>, user: User?, viewModel: WorkoutPreviewViewModel): Int {
    // With no user or no weight value, the weight falls back to 0f.
    val weight = user?.weightOrDefault?.value?.toFloat() ?: 0f
    return CaloriesUtil.calculateCalories(exercises, weight, viewModel.args.value.buildWorkoutArgs.fitnessLevel)
}
