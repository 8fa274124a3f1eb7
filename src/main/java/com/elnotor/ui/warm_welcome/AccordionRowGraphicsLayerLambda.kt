package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Holds the State rather than its value, so every call reads the latest value.
 */
internal class AccordionRowGraphicsLayerLambda(
    private val state: State<Float>,
) : kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> {
    override operator fun invoke(p1: GraphicsLayerScope) {
        // applies the animated value to the graphics layer
        p1.j(state.value)
    }
}
