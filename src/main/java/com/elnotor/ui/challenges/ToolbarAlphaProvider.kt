package com.elnotor.ui.challenges

import androidx.compose.foundation.lazy.LazyListState

internal class ToolbarAlphaProvider(private val listState: LazyListState) : () -> Float {
    private val fadeDistance: Int = 100

    override fun invoke(): Float {
        val scrollOffset = listState.firstVisibleItemScrollOffset
        val alpha: Float
        // Once the first item has scrolled away, the alpha is fixed at 1 whatever the offset.
        if (listState.firstVisibleItemIndex <= 0) {
            // Grows linearly up to the fade distance, fully opaque beyond it
            alpha = if (scrollOffset <= fadeDistance) {
                // For example, an offset of 25 gives 25 / 100 = 0.25, and offset 0 gives 0.
                scrollOffset.toFloat() / fadeDistance
            } else {
                1.0f
            }
        } else {
            alpha = 1.0f
        }
        return alpha
    }
}
