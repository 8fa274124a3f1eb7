/*
 * Turns the shared floating-point pan offset into a whole-pixel IntOffset.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class ScalableOffsetLayer(
    private val offsetState: MutableState<Offset>,
) {
    operator fun invoke(density: Density): IntOffset {
        val offset = offsetState.value
        // Each axis is rounded to the nearest pixel, with ties going up, so 12.5 becomes 13 and
        // -12.5 becomes -12.
        return IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
    }
}
