/*
 * Returns the current scroll position and its maximum as a pair, such as 300 to 1200, for an
 * end-of-scroll comparison.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.ScrollState

// Content scroll lambda helper
internal class ContentScrollStateLambda(
    private val scrollState: ScrollState
) {
    operator fun invoke(): Pair<Int, Int> {
        return scrollState.value to scrollState.maxValue
    }
}
