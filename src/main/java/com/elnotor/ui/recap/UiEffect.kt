/*
 * Declares the one-shot effects the recap screen emits: go to the main screen or close.
 */
package com.elnotor.ui.recap

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiEffect {
    data object GoToMainScreen : UiEffect
    data object CloseScreen : UiEffect
}
