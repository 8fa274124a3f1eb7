package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

// Прозрачность слоя в IntroOverlay по текущему значению анимации
internal class IntroOverlayGraphicsLayer(
    private val alpha: Animatable<Float, AnimationVector1D>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The animated value sets the layer's alpha. For example, 0.3f dims the layer to 30%
        // opacity, and 0f hides it.
        scope.alpha = alpha.value
    }
}
