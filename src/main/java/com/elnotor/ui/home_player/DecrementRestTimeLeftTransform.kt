package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.RestState
import kotlin.jvm.internal.Ref

// Decreases rest time left by the given amount, not below zero, and flags when it reaches zero
internal class DecrementRestTimeLeftTransform(
    private val amount: Int,
    private val finishedFlag: Ref.BooleanRef,
) : (RestState) -> RestState {

    override fun invoke(oldState: RestState): RestState {
        val timeSecLeft = (oldState.timeSecLeft - amount)
            .coerceAtLeast(0)
        // Overwritten on every call, so it shows only the latest result. For example, 5 left minus
        // 10 gives 0 and true.
        finishedFlag.element = (timeSecLeft == 0)
        return oldState.copy(timeSecLeft = timeSecLeft)
    }
}
