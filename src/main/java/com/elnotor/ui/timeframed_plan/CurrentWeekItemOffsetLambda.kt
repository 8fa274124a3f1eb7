/*
 * Returns offsetState's float value as read at call time, not when constructed.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState

class CurrentWeekItemOffsetLambda(
    private val offsetState: MutableFloatState
) : () -> Float {
    override fun invoke(): Float {
        return offsetState.floatValue
    }
}
