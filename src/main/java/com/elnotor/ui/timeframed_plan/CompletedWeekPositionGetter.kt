/*
 * Acts as a position getter that reads the shared float state on each call, so callers see its
 * latest value.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState

private class CompletedWeekPositionGetter(
    private val positionState: MutableFloatState
) : () -> Float {

    override fun invoke() = positionState.floatValue
}
