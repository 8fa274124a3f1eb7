/*
 * One-off exercise list effects; OpenPlayer carries the gym player's launch arguments.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.gym_player.training.GymPlayerArgs

interface ExercisesListUiEffect {

    data class OpenPlayer(val args: GymPlayerArgs) : ExercisesListUiEffect
}
