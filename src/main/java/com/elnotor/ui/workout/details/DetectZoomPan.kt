/*
 * Connects Compose's transform-gesture detection to the zoom and pan state. Each pinch or drag
 * event goes to a ZoomPanGestureHandler, which writes the shared scale and offset.
 */
package com.elnotor.ui.workout.details

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectZoomPan(
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    detectTransformGestures(
        onGesture = ZoomPanGestureHandler(this, scale, offset)
    )
}
