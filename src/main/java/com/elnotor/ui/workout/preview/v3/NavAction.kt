/*
 * Defines a closed set of navigation requests, one carrying a player-type flag.
 */
package com.elnotor.ui.workout.preview.v3

sealed interface NavAction {
    data class OpenWorkoutPlayer(
        val shouldOpenGymPlayer: Boolean,
    ) : NavAction

    object OpenWorkoutsScheduleScreen : NavAction
    object CloseScreen : NavAction
}
