/*
 * Declares the read-only set of pulse animation settings, marked @Stable so Compose can treat
 * instances as stable inputs; the empty companion object gives a target for extension members.
 */
package tech.torravel.fitapps_core_compose.ui.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Stable
interface PulseAnimationConfiguration {
    val duration: Int
    val wavesAmount: Int
    val waveColor: Color
    val waveCorners: CornerSize
    val waveOffset: Dp
    val minWaveAlpha: Float
    val maxWaveAlpha: Float
    val maxScale: Float
    val easing: Easing
    val scaling: Boolean

    companion object
}
