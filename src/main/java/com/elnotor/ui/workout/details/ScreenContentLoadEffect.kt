/*
 * Reports a screen load through the fragment's view model each time run is called.
 */
package com.elnotor.ui.workout.details

internal class ScreenContentLoadEffect(
    private val fragment: ExerciseDetailsFragment
) {
    suspend fun run() {
        fragment.viewModel.trackScreenLoad()
    }
}
