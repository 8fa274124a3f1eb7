/*
 * Returns a vertical offset lambda that lowers the measured content by the free space
 * (screenHeight minus content height) divided by 2.5, scaled by offsetProgressState. Both states
 * are read each time the lambda runs, not when it is built.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.elnotor.ui.home_player.training.models.PlayerUiState
import kotlin.math.roundToInt

fun playerSceneContentOffset(
    screenHeight: Float,
    uiState: PlayerUiState,
    contentHeightState: MutableState<Int>,
    offsetProgressState: State<Float>,
): Density.() -> IntOffset = {
    val contentH = contentHeightState.value.toFloat()
    val centerOffset = (screenHeight - contentH) / 2.5f
    val offsetY = if (uiState.isEndOfWorkoutNext) {
        // At end of workout the full offset applies whatever the progress. For example, a 2000 px
        // screen and 1000 px content give 400 px, where progress 0.5 would otherwise give 200.
        centerOffset.roundToInt()
    } else {
        (offsetProgressState.value * centerOffset).roundToInt()
    }
    IntOffset(0, offsetY)
}
