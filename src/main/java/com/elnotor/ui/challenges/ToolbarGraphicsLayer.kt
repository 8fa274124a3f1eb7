/*
 * A graphics layer block that hands the current value of the alpha State to the layer scope each
 * time it runs.
 */
package com.elnotor.ui.challenges

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ToolbarGraphicsLayer(private val alpha: State<Float>) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.d(alpha.value)
    }
}
