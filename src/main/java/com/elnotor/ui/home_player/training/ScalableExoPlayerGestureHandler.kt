package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles one transform gesture step on the player: pinch zooms between 1x and 3x (the range the
 * player renders), and pan moves the zoomed video only as far as its edges allow.
 */
class ScalableExoPlayerGestureHandler(
    private val scope: PointerInputScope,
    private val zoomState: MutableFloatState,
    private val offsetState: MutableState<Offset>,
) : (Offset, Offset, Float, Float) -> Unit {

    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        // The scale changes first, so the pan bounds below use the new zoom.
        zoomState.floatValue = (zoomState.floatValue * zoom).coerceIn(MIN_SCALE, MAX_SCALE)

        // At 1x both bounds are 0, which brings the video back to the centre.
        val maxX = (zoomState.floatValue - 1) * scope.size.width / 2
        val maxY = (zoomState.floatValue - 1) * scope.size.height / 2
        val offset = offsetState.value
        offsetState.value = Offset(
            x = (offset.x + pan.x).coerceIn(-maxX, maxX),
            y = (offset.y + pan.y).coerceIn(-maxY, maxY),
        )
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
