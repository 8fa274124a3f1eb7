/*
 * Closed set of navigation requests: close the screen, open the builder, or open a workout player
 * of a given type.
 */
package com.elnotor.ui.workout.preview

sealed interface NavAction {
    data object CloseScreen: NavAction

    data class OpenWorkoutPlayer(val playerType: PlayerType) : NavAction

    data object OpenBuilder : NavAction
}
