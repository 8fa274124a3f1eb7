/*
 * Converts a reported pixel size to dp with the given density and stores only the height in the
 * shared state. It serves as an onSizeChanged callback.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class ContentHeightMeasure(
    private val state: MutableState<Dp>,
    private val density: Density
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        // For example, 240 px at density 3 stores 80.dp.
        state.value = density.run { size.height.toDp() }
    }
}
