/*
 * Applies the shared zoom scale to a graphics layer, scaling both axes by the same value so
 * content keeps its aspect ratio.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ScaleGraphicsLayer(
    private val scale: MutableFloatState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            scaleX = scale.floatValue
            scaleY = scale.floatValue
        }
    }
}
