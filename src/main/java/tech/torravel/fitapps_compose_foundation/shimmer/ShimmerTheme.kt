/*
 * Provides the default shimmer look and a composition local from which composables read the
 * current ShimmerTheme, falling back to the default.
 */
package tech.torravel.fitapps_compose_foundation.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

/**
 * Each cycle waits 1500 ms, then sweeps linearly for 800 ms and restarts. DstIn scales the
 * content's alpha by the gradient's, which is 0.25 at both ends and fully opaque at the middle
 * stop.
 */
public val DefaultShimmerTheme: ShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        TweenSpec(
            durationMillis = 800,
            delay = 1500,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.DstIn,
    rotation = 15f,
    shaderColors = listOf(
        Color.White.copy(alpha = 0.25f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.25f),
    ),
    shaderColorStops = listOf(0.0f, 0.5f, 1.0f),
    shimmerWidth = 400,
)

public val LocalShimmerTheme: ProvidableCompositionLocal<ShimmerTheme> = staticCompositionLocalOf {
    DefaultShimmerTheme
}
