/*
 * Reads the workout preview arguments from the view model's saved state on each call, throwing if
 * they are missing.
 */
package com.elnotor.ui.workout.preview

class WorkoutPreviewArgsProvider(
    private val viewModel: WorkoutPreviewViewModel,
) : Function0<WorkoutPreviewArgs> {
    override fun invoke(): WorkoutPreviewArgs {
        return viewModel.savedStateHandle.get<WorkoutPreviewArgs>("arg_workout_preview")!!
    }
}
