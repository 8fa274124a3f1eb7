package tech.torravel.fitapps_compose_foundation.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

/**
 * How [shimmer] draws: a band [shimmerWidth] dp wide, tilted by [rotation] degrees, of
 * [shaderColors] (at [shaderColorStops], or evenly spread when null) sweeps across the content
 * once per [animationSpec] cycle and is laid over it with [blendMode].
 */
data class ShimmerTheme(
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val blendMode: BlendMode,
    val rotation: Float,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Int,
)
