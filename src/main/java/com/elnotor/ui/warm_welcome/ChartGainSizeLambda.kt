/*
 * Records each measured IntSize into two MutableFloatState holders, so other code can read the
 * latest dimensions as floats.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

class ChartGainSizeLambda(
    private val heightState: MutableFloatState,
    private val widthState: MutableFloatState
) : (IntSize) -> Unit{
    override fun invoke(size: IntSize) {
        // An IntSize of width 120 and height 80 stores 80f here and 120f on the next line.
        heightState.floatValue = size.height.toFloat()
        widthState.floatValue = size.width.toFloat()
    }
}
