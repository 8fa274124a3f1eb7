/*
 * Applies one pinch-and-pan gesture step to shared scale and offset states. It keeps the zoom
 * between 1 and 4 times and the pan within the extra area the zoom creates.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScalableDragGesture(
    private val pointerScope: PointerInputScope,
    private val scaleState: MutableFloatState,
    private val offsetState: MutableState<Offset>,
) {
    operator fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 4f)
        // Half the extra size the zoom adds is the farthest the content may shift each way. Width
        // 1000 at scale 2 allows ±500, and at scale 1 the pan is pinned to 0.
        val maxX = (scaleState.floatValue - 1) * (pointerScope.size.width) / 2f
        val maxY = (scaleState.floatValue - 1) * (pointerScope.size.height) / 2f
        // Clamping uses the new scale, so zooming out also pulls an existing offset back inside
        // the smaller range.
        val positionX = (offsetState.value.x + pan.x).coerceIn(-maxX, maxX)
        val positionY = (offsetState.value.y + pan.y).coerceIn(-maxY, maxY)
        offsetState.value = Offset(positionX, positionY)
    }
}
