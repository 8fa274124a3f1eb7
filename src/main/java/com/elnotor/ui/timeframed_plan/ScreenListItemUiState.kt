/*
 * Common type for screen list entries; each entry supplies a string key.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable

@Immutable
sealed interface ScreenListItemUiState {
    val key: String
}
