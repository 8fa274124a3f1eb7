/*
 * Measures an exercise either as a duration in seconds or as a repetition count.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ExerciseQuantifier {
    data class Time(val seconds: Int) : ExerciseQuantifier
    data class Repetitions(val count: Int) : ExerciseQuantifier
}
