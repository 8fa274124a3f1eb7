/*
 * Declares the two one-shot navigation effects that the congrats screen can emit.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiEffect {
    data object GoToMainScreen : UiEffect
    data object GoToWeeklyRecapScreen: UiEffect
}
