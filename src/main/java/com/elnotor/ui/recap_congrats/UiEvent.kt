/*
 * Lists the user and lifecycle signals the congrats screen reports: navigation taps, screen load,
 * and animation or confetti completion.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiEvent {
    data object OpenMainScreen : UiEvent
    data object OpenRecapScreen : UiEvent
    data object OnScreenLoad : UiEvent
    data object AnimationWasFinished : UiEvent
    data object KonfettiWasShown : UiEvent
}
