/*
 * Progress of one exercise out of max, and whether it is current.
 */
package com.elnotor.ui.gym_player.components

data class MainExerciseProgress(
    val progress: Int,
    val max: Int,
    val isCurrent: Boolean
)
