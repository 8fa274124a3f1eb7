/*
 * Sets both scale axes of a graphics layer from one Float State, which keeps the scaling uniform.
 * The value is read each time the layer block runs.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class FeedbackOptionCircleButtonGraphicsLambda(
    private val scaleState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = scaleState.value
        graphicsLayerScope.scaleY = scaleState.value
    }
}
