/*
 * Holds one list item state with its click and long-click callbacks, and on invocation renders
 * ScreenListItem with them as a no-argument composable.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable

private class ScreenListItemLambda(
    private val itemState: ScreenListItemUiState,
    private val onItemClick: (ScreenListItemUiState) -> Unit,
    private val onItemLongClick: (ScreenListItemUiState) -> Unit,
) {

    @Composable
    operator fun invoke() {
        ScreenListItem(
            itemState = itemState,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick
        )
    }
}
