/*
 * Lists the events the recap screen receives: first load, opening the main screen and closing.
 */
package com.elnotor.ui.recap

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data object OpenMainScreen : UiEvent
    data object CloseScreen : UiEvent
}
