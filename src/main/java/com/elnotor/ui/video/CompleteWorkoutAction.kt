package com.elnotor.ui.video

/**
 * Storing the returned job lets a later tap see it active and be ignored.
 */
class CompleteWorkoutAction(private val viewModel: WorkoutVideoViewModel) : () -> Unit {
    override fun invoke() {
        // Starts the completion check only when no earlier check is still running
        if (viewModel.completeWorkoutJob?.isActive != true) {
            viewModel.completeWorkoutJob = viewModel.launch(
                showProgress = true,
                block = CheckIfCanCompleteWorkout(viewModel)
            )
        }
    }
}
