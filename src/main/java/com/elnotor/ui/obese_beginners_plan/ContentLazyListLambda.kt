/*
 * Emits one lazy-list entry per screen item of a content state, keyed by each item's key and drawn
 * by ScreenListItem. Each entry gets an offset callback remembered per index and content, but only
 * the entry at currentItemIndex writes its offset into the shared state.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ContentLazyListLambda(
    private val content: UiState.Content,
    private val onEvent: (UiEvent) -> Unit,
    private val state: MutableState<Float?>,
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        with(it) {
            val items = content.screenListItems
            itemsIndexed(
                items = items,
                key = { _, item -> item.key }
            ) { index, item ->
                // Only the current item reports its offset for the initial scroll
                val onOffset = remember(index, content) {
                    { newOffset: Float ->
                        if (index == content.currentItemIndex) {
                            // Once this value is non-null, scrollToCurrentItem, which waits for
                            // it, can proceed.
                            state.value = newOffset
                        }
                    }
                }
                ScreenListItem(
                    item = item,
                    onEvent = onEvent,
                    onOffset = onOffset
                )
            }
        }
    }
}
