/*
 * Gives the current scale value so that snapshotFlow can watch reads of the scale state.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableFloatState

class ScalableExoPlayerScaleReset(private val scaleState: MutableFloatState) : () -> Float {
    override fun invoke(): Float {
        return scaleState.floatValue
    }
}
