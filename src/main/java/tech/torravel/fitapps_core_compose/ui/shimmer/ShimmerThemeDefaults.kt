/*
 * Supplies the shimmer theme that LocalShimmerTheme returns when no provider overrides it. It uses
 * an 800 ms tween with a 1500 ms delay, repeated forever with restart. The gradient has three
 * colors whose alpha goes 0.25, 1, 0.25 at stops 0, 0.5 and 1, and the shimmer is 400 dp wide.
 */
@file:JvmName("ShimmerThemeKt")

package tech.torravel.fitapps_core_compose.ui.shimmer

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private val defaultTheme: ShimmerTheme = ShimmerTheme(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 800,
            delayMillis = 1500,
            easing = EasingKt.c
        ),
        repeatMode = RepeatMode.Restart
    ),
    shaderColors = listOf(
        Color.j.copy(alpha = 0.25f),
        Color.j.copy(alpha = 1f),
        Color.j.copy(alpha = 0.25f),
    ),
    shaderColorStops = listOf(0f, 0.5f, 1f),
    shimmerWidth = 400.dp,
)

val LocalShimmerTheme = staticCompositionLocalOf { defaultTheme }
