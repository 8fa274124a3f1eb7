/*
 * Blocks repeat start clicks, begins loading exercise media, and then records a start click tagged
 * with the workout type's title.
 */
package com.elnotor.ui.workout.preview

internal
class WorkoutPreviewFragmentOnViewCreated8(
    private val fragment: WorkoutPreviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding?.btnStart?.isClickable = false
        fragment.viewModel.loadExercisesMedia()
        fragment.viewModel.trackStartClick(
            fragment.getString(fragment.workoutPreviewArgs.workout.workoutType.titleRes)
        )
    }
}
