/*
 * Renders one lazy-list row for an index: it fetches that item from the list and builds a progress
 * callback. The callback is remembered per index and content. It then hands the item, the event
 * handler and that callback to ScreenListItem. Progress flows back through progressState, which is
 * shared across all rows.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ScreenListItemContent(
    private val items: List<ScreenListItemUiState>,
    private val onEvent: (UiEvent) -> Unit,
    private val content: UiState.Content,
    private val progressState: MutableState<Float>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        val item = items[index]

        // Keyed on index and content, so a new Content state yields a fresh updater that checks
        // the new firstCurrentIndex.
        val onProgress = remember(index, content) {
            ScreenListItemProgressUpdater(
                index,
                content,
                progressState
            )
        }
        ScreenListItem(item, onEvent, onProgress)
    }
}
