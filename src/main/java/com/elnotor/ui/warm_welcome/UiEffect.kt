/*
 * Defines the two navigation outcomes the warm welcome screen can signal: going to the home
 * screen, or opening a first workout with both its details and build arguments.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs

sealed interface UiEffect {
    @StabilityInferred(parameters = 0)
    data object OpenHomeScreen : UiEffect

    @StabilityInferred(parameters = 0)
    data class OpenFirstWorkoutScreen(
        val workoutDetailsArgs: WorkoutDetailsArgs,
        val buildWorkoutArgs: BuildWorkoutArgs
    ) : UiEffect
}
