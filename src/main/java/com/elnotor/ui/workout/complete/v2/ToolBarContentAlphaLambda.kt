/*
 * Sets the graphics layer alpha from the provider, calling it on every invoke rather than reading
 * a value fixed at construction.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ToolBarContentAlphaLambda(
    private val alpha: () -> Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha()
    }
}
