/*
 * Holds one list item's state plus its primary and secondary click handlers, and calls
 * ScreenListItem with all three when invoked.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable

private class ScreenListItemRestartLambda(
    private val item: ScreenListItemUiState,
    private val onClick: (UiEvent) -> Unit,
    private val onSecondaryClick: (UiEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenListItem(item, onClick, onSecondaryClick)
    }
}
