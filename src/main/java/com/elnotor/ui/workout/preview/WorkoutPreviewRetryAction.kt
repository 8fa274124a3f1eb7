/*
 * Retries by asking the preview view model to reload the workout, passing false.
 */
package com.elnotor.ui.workout.preview

internal class WorkoutPreviewRetryAction(
    private val fragment: WorkoutPreviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadWorkout(false)
    }
}
