/*
 * Reads offsetState on each call, so the latest stored position is returned.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState

class FutureWeekItemOffsetLambda(
    private val offsetState: MutableFloatState
) : () -> Float {
    override fun invoke(): Float {
        return offsetState.floatValue
    }
}
