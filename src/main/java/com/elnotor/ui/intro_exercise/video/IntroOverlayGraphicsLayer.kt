package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

// Масштабирование слоя в IntroOverlay по текущему значению анимации
internal class IntroOverlayGraphicsLayer(
    private val alpha: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The same animated value sets the scale. For example, 0.5f halves width and height, and
        // 0f hides the layer.
        val scale = alpha.value
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
