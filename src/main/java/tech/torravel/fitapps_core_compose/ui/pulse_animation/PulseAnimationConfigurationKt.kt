/*
 * Builds a configuration through a function named like the interface, checking the alpha order and
 * the wave offset before it returns the internal implementation. Callers outside the module
 * therefore only receive values that passed these checks.
 */
package tech.torravel.fitapps_core_compose.ui.pulse_animation

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun PulseAnimationConfiguration(
    duration: Int,
    wavesAmount: Int,
    waveColor: Color,
    waveCorners: CornerSize,
    waveOffset: Dp,
    minWaveAlpha: Float,
    maxWaveAlpha: Float,
    maxScale: Float,
    easing: Easing,
    scaling: Boolean,
): PulseAnimationConfiguration {
    // Equal values also fail: a min of 0.5 and a max of 0.5 make require throw an
    // IllegalArgumentException.
    require(minWaveAlpha < maxWaveAlpha) {
        "Minimum wave alpha should be less than max wave alpha. Current min: $minWaveAlpha, max: $maxWaveAlpha"
    }

    // Dp.Unspecified holds NaN, so both it and any value of 0.dp or below are rejected here;
    // duration, wavesAmount and maxScale pass through unchecked.
    require(!waveOffset.value.isNaN() && waveOffset.value > 0) {
        "Pulse wave size should be specified and should be more than 0. Current $waveOffset"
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
        scaling = scaling,
    )
}
