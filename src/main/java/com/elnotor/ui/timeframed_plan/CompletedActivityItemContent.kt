/*
 * Renders CompletedActivityItem from the captured state, event callback and modifier whenever this
 * object is invoked inside a composition.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CompletedActivityItemContent(
    private val state: CompletedActivityItemUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {

        // The modifier is passed through unchanged, so the caller controls the item's layout and
        // placement.
        CompletedActivityItem(state, onEvent, modifier)
    }
}
