/*
 * Supplies lazy-list content types by index, returning null for every item.
 */
package com.elnotor.ui.timeframed_plan

private class ContentTypeLookup(
    private val items: List<ScreenListItemUiState>
) : (Int) -> Any? {

    override fun invoke(index: Int) =
        items[index].let { null }
}
