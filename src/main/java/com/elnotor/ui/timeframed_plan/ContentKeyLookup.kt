/*
 * Supplies lazy-list keys by index, delegating to ScreenListItemKeySelector so every item's key is
 * its own key property.
 */
package com.elnotor.ui.timeframed_plan

private class ContentKeyLookup(
    private val items: List<ScreenListItemUiState>
) : (Int) -> Any {

    /**
     * Held as a function-typed field so the lookup only depends on the selector's signature.
     */
    private val keySelector: (Int, ScreenListItemUiState) -> Any = ScreenListItemKeySelector

    override fun invoke(index: Int) =
        keySelector(
            index,
            items[index]
        )
}
