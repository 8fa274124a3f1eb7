/*
 * Checks pulse settings and wraps them in the internal implementation, returning it as the public
 * interface type.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

/**
 * Only wavesAmount and waveCorners lack defaults; waveColor defaults to Color.Unspecified and is
 * passed through unchanged.
 */
fun createPulseAnimationConfiguration(
    duration: Int = 2000,
    wavesAmount: Int,
    waveColor: Color = Color.Unspecified,
    waveCorners: CornerSize,
    waveOffset: Dp = 16.dp,
    minWaveAlpha: Float = 0f,
    maxWaveAlpha: Float = 0.5f,
    maxScale: Float = 1.05f,
    easing: Easing = LinearEasing,
    scaling: Boolean = true
): PulseAnimationConfiguration {
    // The check is strict: min 0.5 with max 0.5 throws IllegalArgumentException, as does min 0.6
    // with the default max 0.5.
    require(minWaveAlpha < maxWaveAlpha) {
        "Minimum wave alpha should be less than max wave alpha. " +
            "Current min: $minWaveAlpha, max: $maxWaveAlpha"
    }
    // Rejects Dp.Unspecified as well as zero or negative offsets, so 0.dp throws.
    require(waveOffset.isSpecified && waveOffset > 0.dp) {
        "Pulse wave size should be specified and should be more than 0. " +
            "Current $waveOffset"
    }
    return PulseAnimationConfigurationImpl(
        duration = duration,
        wavesAmount = wavesAmount,
        waveColor = waveColor,
        waveCorners = waveCorners,
        waveOffset = waveOffset,
        minWaveAlpha = minWaveAlpha,
        maxWaveAlpha = maxWaveAlpha,
        maxScale = maxScale,
        easing = easing,
        scaling = scaling
    )
}
