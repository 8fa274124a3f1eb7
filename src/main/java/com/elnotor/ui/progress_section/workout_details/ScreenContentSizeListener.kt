/*
 * Turns each reported IntSize into a dp height held in a MutableState and ignores the width. With
 * density 2, a height of 300 px stores 150.dp.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private class ScreenContentSizeListener(
    private val density: Density,
    private val state: MutableState<Dp>
) : Function1<IntSize, Unit> {
    override fun invoke(it: IntSize) {
        // Stores the measured height in dp.
        state.value = with(density) { it.height.toDp() }
    }
}
