/*
 * Draws expanding, fading rounded-rectangle waves behind a composable and can pulse its scale, all
 * driven by one infinite 0-to-1 progress animation. The wave windows are computed once per wave
 * count. Each draw pass then maps the current progress into each window to size and fade that
 * wave's rectangle. The first configuration sets timing, colour, wave count, spread and scaling.
 * The second sets only corner shape and alpha, and equals the first unless given.
 */
package tech.torravel.fitapps_core_compose.ui.pulse_animation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_core_compose.extensions.dpToPx

/**
 * An unspecified colour falls back to the theme's primary colour at use. CornerSize(4) is a 4
 * percent corner.
 */
val defaultConfiguration = createConfiguration(
    waveColor = Color.Unspecified,
    waveCorners = CornerSize(4),
    waveOffset = 16
)

@Preview
@Composable
private fun PulseAnimationPreview() {
    MaterialTheme {
        Box(modifier = Modifier.padding(24.dp)) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .pulseAnimation()
            )
        }
    }
}

@Preview
@Composable
private fun SlowPulseAnimationPreview() {
    MaterialTheme {
        Box(modifier = Modifier.padding(24.dp)) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .pulseAnimation(createConfiguration(duration = 3200))
            )
        }
    }
}

@Suppress("MagicNumber")
fun Modifier.pulseAnimation(

    firstConfiguration: PulseAnimationConfiguration = defaultConfiguration,
    secondConfiguration: PulseAnimationConfiguration = firstConfiguration

): Modifier = composed {

    val density = LocalDensity.current

    val waveColor = if (firstConfiguration.waveColor != Color.Unspecified) {
        firstConfiguration.waveColor
    } else {
        MaterialTheme.colors.primary
    }

    // Progress climbs from 0 to 1 over the configured duration and easing, then restarts at 0.
    val infiniteTransition = rememberInfiniteTransition()
    val progress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = firstConfiguration.duration,
                easing = firstConfiguration.easing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    // For 3 waves the steps are 0.25 and 1/6, which gives windows 0–0.667, 0.25–0.833 and 0.5–1.
    // Starts are staggered and the last wave ends at 1. Keyed on wave count only.
    val waves = remember(firstConfiguration.wavesAmount) {

        val startStepProgress = 1.0f / (firstConfiguration.wavesAmount + 1)

        val endStepProgress = 1.0f / (firstConfiguration.wavesAmount * 2)

        (1..firstConfiguration.wavesAmount)
            .map { index ->

                val startProgress = (index - 1) * startStepProgress

                val endProgress = 1f - (firstConfiguration.wavesAmount - index) * endStepProgress

                PulseWave(startProgress, endProgress)
            }

    }

    // The maximum outward growth per side, reached at the end of each wave.
    val offsetPx = firstConfiguration.waveOffset.dpToPx()

    val scalingFactor = if (firstConfiguration.scaling) {

        // Reading progress during composition makes this modifier recompose on every frame while
        // scaling is on.
        val progressValue = progress.value

        // Scaling happens only while the last wave is running
        val minProgress = remember(firstConfiguration.wavesAmount) {
            // For 3 waves this is 0.667, so scaling uses the final third of the cycle.
            1f - 1f / firstConfiguration.wavesAmount
        }

        val maxProgress = 1f

        val maxScaleFactor = firstConfiguration.maxScale

        remember(progressValue, minProgress, maxScaleFactor) {

            val range = maxProgress - minProgress

            // Scale rises linearly from 1 to maxScale over the first half of this window and falls
            // back over the second half. With 3 waves, progress 0.75 gives rangeProgress 0.25 and
            // a scale of 1 + (maxScale − 1) × 0.5. Progress 0.833 gives maxScale.
            if (progressValue <= minProgress) {

                1f

            } else {

                val rangeProgress = (progressValue - minProgress) / range

                val halfProgress = 0.5f

                if (rangeProgress <= halfProgress) {

                    1f + (maxScaleFactor - 1f) * (rangeProgress / halfProgress)

                } else {

                    1f + (maxScaleFactor - 1f) * (
                            1 - (rangeProgress - halfProgress) / halfProgress
                    )

                }

            }

        }
    } else {
        1f
    }

    drawWithCache {

        onDrawBehind {

            waves.forEach { wave ->

                val progressValue = progress.value

                // Only waves whose window holds the current progress are drawn this frame.
                val waveRange = (progressValue in wave.startProgress..wave.endProgress)

                if (waveRange) {

                    // Rescales progress to 0..1 within this wave's window.
                    val waveProgress = (progressValue - wave.startProgress) /
                            (wave.endProgress - wave.startProgress)

                    val inflate = offsetPx * waveProgress

                    val size = Size(
                        /* width = */ size.width + inflate * 2,
                        /* height = */ size.height + inflate * 2
                    )

                    // A negative top-left grows the rectangle equally on every side. With a 16 dp
                    // offset and waveProgress 0.5, each side extends 8 dp.
                    val position = Offset(-inflate, -inflate)

                    // Computed from the inflated size, so a percentage corner widens as the wave
                    // grows.
                    val cornerRadius = secondConfiguration.waveCorners.toPx(size, density)

                    val alphaRange = secondConfiguration.maxWaveAlpha - secondConfiguration.minWaveAlpha

                    // Alpha falls linearly from maxWaveAlpha at the wave's start to minWaveAlpha
                    // at its end.
                    val waveAlpha = secondConfiguration.minWaveAlpha + alphaRange * (1 - waveProgress)

                    drawRoundRect(
                        color = waveColor.copy(alpha = waveAlpha),
                        topLeft = position,
                        size = size,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    )

                }

            }
        }

    }.then(
        if (scalingFactor != 1.0f) {
            // Added only when the scale differs from 1, so a resting element gets no layer.
            graphicsLayer(
                scaleX = scalingFactor,
                scaleY = scalingFactor
            )
        } else {
            Modifier
        }
    )

}
