/*
 * Pairs a Float progress value with a flag marking whether it is current.
 */
package com.elnotor.ui.gym_player.components

data class WorkoutExerciseProgress(
    val progress: Float,
    val isCurrent: Boolean,
)
