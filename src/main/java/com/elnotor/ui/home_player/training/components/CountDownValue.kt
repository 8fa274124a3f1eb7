/*
 * Describes what a countdown shows, either a number of seconds or a repetition count, as immutable
 * values that Compose can compare.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.runtime.Immutable

@Immutable
sealed interface CountDownValue {
    data class Time(val seconds: Int) : CountDownValue
    data class Repetitions(val count: Int) : CountDownValue
}
