/*
 * Draws a repeating pulse around a composable: translucent rounded rectangles grow outward past
 * its bounds and fade, and the content can briefly scale up. One infinite progress value from 0 to
 * 1 drives all of it. The wave ranges and the scale curve are derived from that value, and the
 * draw lambda reads it on each frame to pick which waves are visible and how far each has grown.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity

import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx

public fun Modifier.pulseAnimation(
    config: PulseAnimationConfiguration,
    defaultColor: Color,
): Modifier = composed {
    // An unspecified config color means the caller's color is used instead.
    val waveColor = if (config.waveColor == Color.Unspecified) {
        defaultColor
    } else {
        config.waveColor
    }

    val transition = rememberInfiniteTransition()

    // Each cycle runs from 0 to 1 over config.duration ms with the config's easing, then restarts
    // at 0.
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = config.duration,
                easing = config.easing
            )
        )
    )

    val scale = if (config.scaling) {
        val wavesAmount = config.wavesAmount
        // the scale bump happens during the last wave's share of the cycle
        val wave = remember(wavesAmount) {
            // With three waves this is 1 - 1/3 ≈ 0.667, so the scale bump fills the final third of
            // the cycle.
            1 - 1 / wavesAmount.toFloat()
        }
        val maxScale = config.maxScale
        val value = progress.value
        remember(value, wave, maxScale) {
            if (value > wave) {
                val maxAnimationValue = 0.5f
                // t rescales that final segment to 0..1. For value 0.75 with three waves, t =
                // 0.083/0.333 = 0.25, animation = 0.5, and the scale lands halfway between 1 and
                // maxScale.
                val t = (value - wave) / (1 - wave)
                // rises to maxScale in the first half and falls back in the second
                val animation = if (t <= maxAnimationValue) {
                    t / maxAnimationValue
                } else {
                    1f - (t - maxAnimationValue) / maxAnimationValue
                }
                (maxScale - 1f) * animation + 1f
            } else {
                1f
            }
        }
    } else {
        1f
    }

    val wavesAmount = config.wavesAmount

    // each wave occupies its own, partly overlapping, part of the progress range
    val waves = remember(wavesAmount) {
        val list = mutableListOf<PulseWave>()
        val delta = 1f / (wavesAmount + 1f)
        val gap = 1f / (2f * wavesAmount)
        for (i in 1..wavesAmount) {
            // For three waves, delta = 0.25 and gap = 1/6, which gives the ranges 0–0.667,
            // 0.25–0.833 and 0.5–1. Each later wave starts later, and the last one ends at 1.
            val waveStart = delta * (i - 1)
            val waveEnd = 1f - gap * (wavesAmount - i)
            list.add(
                PulseWave(
                    start = waveStart,
                    end = waveEnd
                )
            )
        }
        return@remember list.toList()
    }

    val density = LocalDensity.current
    val maxRadius = config.waveOffset.currentDensityToPx()

    this.drawWithCache {
        val drawBehindLambda: DrawScope.() -> Unit = {
            waves.forEach { wave ->
                val currentValue = progress.value
                val waveStart = wave.start
                val waveEnd = wave.end
                // progress.value is read inside the draw lambda, so each frame draws with the
                // current value rather than one captured when the cache was built. Waves outside
                // their own range are skipped.
                if (currentValue <= waveEnd && currentValue >= waveStart) {
                    // waveProgress runs from 0 to 1 across this wave's range and sets both how far
                    // the wave has grown and how faded it is.
                    val waveProgress = (currentValue - waveStart) / (waveEnd - waveStart)
                    val maxOffset = maxRadius * waveProgress
                    // The rectangle grows by maxOffset on every side, so the negative top-left
                    // keeps it centred on the original bounds.
                    val maxSize = Size(
                        width = size.width + 2 * maxOffset,
                        height = size.height + 2 * maxOffset
                    )
                    val maxTopLeft = Offset(
                        x = -maxOffset,
                        y = -maxOffset
                    )
                    // Corners are resolved against the grown size, so relative corner sizes follow
                    // the wave as it expands.
                    val cornerRadius = config.waveCorners.toPx(
                        shapeSize = maxSize,
                        density = density,
                    ).let {
                        CornerRadius(x = it, y = it)
                    }
                    val minAlpha = config.minWaveAlpha
                    // Alpha is maxWaveAlpha when the wave starts and falls linearly to
                    // minWaveAlpha at its end.
                    val alpha = minAlpha + (config.maxWaveAlpha - minAlpha) * (1 - waveProgress)
                    drawRoundRect(
                        color = waveColor.copy(alpha = alpha),
                        topLeft = maxTopLeft,
                        size = maxSize,
                        cornerRadius = cornerRadius,
                    )
                }
            }
        }
        // Waves are drawn behind this node's content. scale comes later in the chain, so it
        // applies to the inner content, and the waves keep their own computed bounds.
        onDrawBehind(drawBehindLambda)
    }.scale(scale)
}
