package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.RestState

// Extends current rest by the given number of seconds
internal class ExtendRestTransform(
    private val extraSeconds: Int = 15,
) : (RestState) -> RestState {

    /**
     * Total and remaining both grow. For example, 60/20 with the default 15 becomes 75/35.
     */
    override fun invoke(oldState: RestState) = oldState.copy(
        timeSec = oldState.timeSec + extraSeconds,
        timeSecLeft = oldState.timeSecLeft + extraSeconds,
    )
}
