package com.elnotor.ui.challenges

import androidx.compose.foundation.lazy.LazyListState

internal class ToolbarAlphaProvider(private val listState: LazyListState) : () -> Float {
    private val fadeDistance: Int = 100

    override fun invoke(): Float {
        val lazyListState = this.listState
        val firstVisibleItemIndex = lazyListState.i()
        val alpha: Float
        // When h() is above zero, the alpha is fixed at 1 whatever the index.
        if (lazyListState.h() <= 0) {
            val fadeDistance = this.fadeDistance
            // Grows linearly up to the fade distance, fully opaque beyond it
            alpha = if (firstVisibleItemIndex <= fadeDistance) {
                // For example, firstVisibleItemIndex 25 gives 25 / 100 = 0.25, and index 0 gives
                // 0.
                firstVisibleItemIndex.toFloat() / fadeDistance
            } else {
                1.0f
            }
        } else {
            alpha = 1.0f
        }
        return alpha
    }
}
