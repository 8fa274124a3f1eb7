/*
 * Turns the shared pan offset into a whole-pixel IntOffset for offset placement, using the value
 * returned by ExerciseDetailsFragment.getOffset.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class ZoomOffsetProvider(
    private val offset: MutableState<Offset>
) : (Density) -> IntOffset {
    /**
     * Each axis is rounded to the nearest integer, for example 12.5 becomes 13 and -2.4 becomes
     * -2.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(
        x = ExerciseDetailsFragment.getOffset(offset).x.roundToInt(),
        y = ExerciseDetailsFragment.getOffset(offset).y.roundToInt(),
    )
}
