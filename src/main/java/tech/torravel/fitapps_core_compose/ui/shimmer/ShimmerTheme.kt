/*
 * Bundles shimmer settings: a Float animation spec, a blend mode (default DstIn), a rotation
 * (default 15), gradient colors with optional stops, and the shimmer width in Dp.
 */
package tech.torravel.fitapps_core_compose.ui.shimmer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ShimmerTheme(
    val animationSpec: AnimationSpec<Float>,
    val blendMode: BlendMode = BlendMode.DstIn,
    val rotation: Float = 15f,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dp
)
