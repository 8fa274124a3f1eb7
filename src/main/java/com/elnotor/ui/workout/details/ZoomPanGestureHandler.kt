/*
 * Updates the shared zoom scale and pan offset on each transform-gesture event. The scale is
 * computed first, because the pan limits depend on it.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ZoomPanGestureHandler(
    private val scope: PointerInputScope,
    private val scale: MutableFloatState,
    private val offset: MutableState<Offset>,
) : (Offset, Offset, Float, Float) -> Unit {

    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float
    ) {
        // Zoom is a per-event factor, so it multiplies the current scale and the result is clamped
        // to 1x–4x. For example, 3.5 × 1.5 = 5.25 is stored as 4.
        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 4f)

        // At scale 2 on a 400 px wide area, extraWidth is 400, so x may range from -200 to 200. At
        // scale 1 both limits are 0, so no pan is possible.
        val extraWidth = (scale.floatValue - 1) * scope.size.width
        val extraHeight = (scale.floatValue - 1) * scope.size.height

        // Panning is limited so the zoomed content never leaves its bounds
        val maxX = extraWidth / 2
        val maxY = extraHeight / 2

        offset.value = Offset(
            x = (ExerciseDetailsFragment.getOffset(offset).x + pan.x).coerceIn(-maxX, maxX),
            y = (ExerciseDetailsFragment.getOffset(offset).y + pan.y).coerceIn(-maxY, maxY)
        )
    }
}
