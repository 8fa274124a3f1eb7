package tech.torravel.fitapps_compose_foundation.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.cos
import kotlin.math.sin

/**
 * Sweeps the [LocalShimmerTheme] band over this element's content, for placeholders while data
 * loads. The content is drawn in its own layer, so the theme's blend mode acts on it alone.
 */
fun Modifier.shimmer(): Modifier = composed {
    val theme = LocalShimmerTheme.current
    val progress = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = theme.animationSpec,
        label = "shimmerProgress",
    )
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            val bandWidth = theme.shimmerWidth.toFloat() * density
            // The band's centre runs from one band width before the left edge to one after the
            // right edge, so it enters and leaves the element fully.
            val centerX = -bandWidth + (size.width + 2 * bandWidth) * progress.value
            val center = Offset(centerX, size.height / 2f)
            val radians = Math.toRadians(theme.rotation.toDouble())
            val half = Offset(cos(radians).toFloat(), sin(radians).toFloat()) * (bandWidth / 2f)
            val stops = theme.shaderColorStops
            val brush = if (stops != null && stops.size == theme.shaderColors.size) {
                Brush.linearGradient(
                    colorStops = stops.zip(theme.shaderColors).toTypedArray(),
                    start = center - half,
                    end = center + half,
                )
            } else {
                Brush.linearGradient(theme.shaderColors, start = center - half, end = center + half)
            }
            drawRect(brush = brush, blendMode = theme.blendMode)
        }
}
