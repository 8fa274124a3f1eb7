/*
 * Reads offsetState on each call, so callers get its current value, possibly null.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableState

class ContentOffsetLambda(
    private val offsetState: MutableState<Float?>
) : () -> Float? {
    override fun invoke(): Float? {
        return offsetState.value
    }
}
