/*
 * Picks the composable to show for an ExtrasContentState. The layout flags, event callback, screen
 * state and list state are fixed at construction, so each invoke only branches on the state it is
 * given.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

internal class ExtrasContentStateRenderer(
    private val isCompact: Boolean,
    private val isExpanded: Boolean,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val screenState: ExtrasScreenContentState,
    private val listState: LazyListState
) {
    @Composable
    operator fun invoke(state: ExtrasContentState) {
        // Any state subtype other than these three renders nothing.
        when (state) {
            is ExtrasContentState.Progress -> {
                Loading(isCompact, isExpanded, onEvent)
            }

            is ExtrasContentState.Content -> {
                ExtrasContent(screenState, isExpanded, isCompact, listState, onEvent)
            }

            is ExtrasContentState.Error -> {
                ErrorContent(isExpanded, isCompact, state.throwable, onEvent)
            }

            else -> {}
        }
    }
}
