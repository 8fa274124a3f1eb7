package com.elnotor.ui.obese_beginners_plan

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Waits for the first reported offset, then scrolls to the current item
internal suspend fun LazyListState.scrollToCurrentItem(
    content: UiState.Content,
    offsetState: MutableState<Float?>
) {
    // Suspends until a non-null offset arrives; never resumes if no item reports.
    val offset = snapshotFlow { offsetState.value }.filterNotNull().first()
    // toInt truncates, e.g. 159.7 becomes 159.
    scrollToItem(index = content.currentItemIndex, scrollOffset = offset.toInt())
}
