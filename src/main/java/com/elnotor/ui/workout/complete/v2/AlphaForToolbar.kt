/*
 * Maps the scroll offset in pixels to a toolbar alpha that rises linearly from 0 to 1 over the
 * first 10 pixels of scrolling.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.ScrollState

internal class AlphaForToolbar(
    private val scrollState: ScrollState
) : () -> Float {

    private val scrollThreshold = 10

    override fun invoke(): Float {
        val scrollValue = scrollState.value
        return if (scrollValue > scrollThreshold) {
            1f
        } else {
            // A value of 5 gives 5 / 10 = 0.5, and a value of exactly 10 reaches 1f through this
            // branch.
            scrollValue.toFloat() / scrollThreshold
        }
    }
}
