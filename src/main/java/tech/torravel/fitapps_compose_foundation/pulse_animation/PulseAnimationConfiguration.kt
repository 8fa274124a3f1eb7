/*
 * Describes how a pulse animation draws its waves: colour, timing, wave count, offset, alpha
 * range, scale and corner shape; createPulseAnimationConfiguration builds an instance and checks
 * the alpha range and offset.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Stable
interface PulseAnimationConfiguration {
    val waveColor: Color
    val duration: Int
    val waveOffset: Dp
    val maxScale: Float
    val scaling: Boolean
    val wavesAmount: Int
    val maxWaveAlpha: Float
    val minWaveAlpha: Float
    val easing: Easing
    val waveCorners: CornerSize

    /**
     * An empty companion lets extension members be declared on PulseAnimationConfiguration itself.
     */
    companion object
}
