/*
 * Forwards an exit request to the view model, usable as a plain callback.
 */
package com.elnotor.ui.gym_player.training

internal class ScreenContentExitRequest(
    private val fragment: GymPlayerExerciseFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.gymPlayerViewModel.onExitRequested()
    }
}
