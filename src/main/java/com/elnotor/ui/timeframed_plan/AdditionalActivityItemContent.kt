/*
 * Renders AdditionalActivityItem from the captured state and event callback whenever this object
 * is invoked inside a composition.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable

private class AdditionalActivityItemContent(
    private val state: AdditionalActivityItemUiState,
    private val onEvent: (UiEvent) -> Unit
) {

    @Composable
    operator fun invoke() {

        AdditionalActivityItem(state, onEvent)
    }
}
