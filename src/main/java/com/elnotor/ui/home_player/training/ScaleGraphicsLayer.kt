/*
 * Copies the shared zoom scale into a graphics layer on both axes, so the content scales evenly; a
 * scale of 2 doubles both width and height.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ScaleGraphicsLayer(
    private val scaleState: MutableFloatState,
) {
    operator fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = scaleState.floatValue
        graphicsLayer.scaleY = scaleState.floatValue
    }
}
