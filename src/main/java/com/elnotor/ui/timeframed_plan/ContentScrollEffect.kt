/*
 * Suspends until offsetState holds a non-null value, then scrolls listState once to
 * content.firstCurrentIndex, using that value as the scroll offset.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class ContentScrollEffect(
    private val listState: LazyListState,
    private val content: UiState.Content,
    private val offsetState: MutableState<Float?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() stops collecting after the first non-null value, so later offset changes never
        // scroll again; toInt below truncates, e.g. 12.7 gives 12.
        val offset = snapshotFlow { offsetState.value }.filterNotNull().first()
        listState.scrollToItem(
            index = content.firstCurrentIndex,
            scrollOffset = offset.toInt()
        )
    }
}
