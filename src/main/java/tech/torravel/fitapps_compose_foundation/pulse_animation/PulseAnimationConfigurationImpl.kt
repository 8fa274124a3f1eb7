/*
 * Holds one set of pulse settings as an internal immutable data class, so two configurations with
 * equal values compare equal and callers outside the module reach it only through the interface.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
internal data class PulseAnimationConfigurationImpl(
    override val duration: Int,
    override val wavesAmount: Int,
    override val waveColor: Color,
    override val waveCorners: CornerSize,
    override val waveOffset: Dp,
    override val minWaveAlpha: Float,
    override val maxWaveAlpha: Float,
    override val maxScale: Float,
    override val easing: Easing,
    override val scaling: Boolean
): PulseAnimationConfiguration
