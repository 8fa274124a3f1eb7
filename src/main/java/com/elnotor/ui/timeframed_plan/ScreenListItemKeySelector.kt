/*
 * Takes each lazy-list item's key from its own key property and ignores the index.
 */
package com.elnotor.ui.timeframed_plan

internal object ScreenListItemKeySelector : (Int, ScreenListItemUiState) -> Any {

    override fun invoke(index: Int, item: ScreenListItemUiState) = item.key
}
