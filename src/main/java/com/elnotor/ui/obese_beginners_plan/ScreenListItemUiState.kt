/*
 * Sealed, Compose-stable base for the plan screen's list rows, each exposing a string key.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ScreenListItemUiState {
    val key: String
}
