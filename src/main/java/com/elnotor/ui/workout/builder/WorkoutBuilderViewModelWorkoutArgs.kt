/*
 * Reads the workout details stored under "arg_workout_details" in saved state on each call,
 * returning null when that key holds nothing.
 */
package com.elnotor.ui.workout.builder

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.model.workout.WorkoutDetailsArgs

internal class WorkoutBuilderViewModelWorkoutArgs(
    val savedStateHandle: SavedStateHandle
) : () -> WorkoutDetailsArgs? {
    override fun invoke(): WorkoutDetailsArgs? {
        return savedStateHandle.get<WorkoutDetailsArgs>("arg_workout_details")
    }
}
