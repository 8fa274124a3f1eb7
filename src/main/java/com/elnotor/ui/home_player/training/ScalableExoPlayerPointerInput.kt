/*
 * Connects transform gestures on a pointer input scope to a ScalableExoPlayerGestureHandler built
 * over the shared zoom and offset states, which the caller also reads.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class ScalableExoPlayerPointerInput(
    private val zoomState: MutableFloatState,
    private val offsetState: MutableState<Offset>
) {
    /**
     * Suspends for as long as gesture detection runs.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        val gestureHandler = ScalableExoPlayerGestureHandler(scope, zoomState, offsetState)

        scope.detectTransformGestures(
            onGesture = gestureHandler
        )
    }
}
