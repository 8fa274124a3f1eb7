/*
 * Draws a black rectangle over the whole draw area, with its opacity read from the animation's
 * current value on each draw. For example, 0f leaves it invisible and 1f makes it fully black.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Затемнение фона в IntroOverlay с анимируемой прозрачностью
internal class IntroOverlayDrawBehind(
    private val alpha: Animatable<Float, AnimationVector1D>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color = Color.Black, alpha = alpha.value)
    }
}
