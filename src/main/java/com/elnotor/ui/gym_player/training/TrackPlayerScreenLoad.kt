/*
 * Passes the player screen's load event from the fragment to the gym player view model's tracking
 * call.
 */
package com.elnotor.ui.gym_player.training

internal fun trackPlayerScreenLoad(fragment: GymPlayerExerciseFragment) {
    fragment.gymPlayerViewModel.trackPlayerScreenLoad()
}
