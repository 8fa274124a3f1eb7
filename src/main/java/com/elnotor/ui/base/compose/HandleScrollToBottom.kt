/*
 * Calls a callback the first time a lazy list is seen scrolled to its last item, then ignores
 * later arrivals at the bottom.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun HandleScrollToBottom(
    listState: LazyListState,
    doWhenScrolledToBottom: () -> Unit,
) {
    // This remembered flag resets only if this composable leaves composition, so the callback
    // fires at most once while it stays.
    val oneTimeEvent = remember { mutableStateOf(false) }

    // Because of derivedStateOf, scrolling causes recomposition only when the result switches
    // between true and false.
    val isScrollToBottomDetected by remember {
        derivedStateOf {
            val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // An empty list gives false. It is true once the list's final item is visible and ends
            // inside the viewport.
            lastItem != null &&
                    lastItem.index == listState.layoutInfo.totalItemsCount - 1 &&
                    lastItem.offset + lastItem.size <= listState.layoutInfo.viewportEndOffset
        }
    }

    if (isScrollToBottomDetected && !oneTimeEvent.value) {
        oneTimeEvent.value = true
        // This call happens during composition rather than inside an effect.
        doWhenScrolledToBottom()
    }
}
