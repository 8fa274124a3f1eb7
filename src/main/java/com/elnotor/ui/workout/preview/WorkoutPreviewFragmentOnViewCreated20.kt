/*
 * Blocks further start-button clicks and asks the view model to load the exercises' media.
 */
package com.elnotor.ui.workout.preview

internal
class WorkoutPreviewFragmentOnViewCreated20(
    private val fragment: WorkoutPreviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding?.btnStart?.isClickable = false
        fragment.viewModel.loadExercisesMedia()
    }
}
