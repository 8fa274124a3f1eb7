/*
 * Fills a LazyListScope from UiState.Content: one items call sizes the list by screenListItems and
 * derives keys, content types and item bodies from that same list, handing each item onItemClick
 * and offsetState.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class ContentLazyColumnBuilder(
    private val content: UiState.Content,
    private val onItemClick: (Any) -> Unit,
    private val offsetState: MutableState<Float?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = content.screenListItems
        scope.items(
            count = items.size,
            key = ContentItemKey(items),
            contentType = ContentItemType(items),
            itemContent = ContentItem(items, onItemClick, content, offsetState)
        )
    }
}
