/*
 * Defines loading placeholders: a shared shimmer theme with a timed gradient sweep, and a Shimmer
 * composable that draws an empty Spacer covered by an Accompanist placeholder with a shimmer
 * highlight. Shimmer's default shape and colors are read from the current extra shapes and colors.
 */
package com.elnotor.ui.base.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbColors

import tech.torravel.fitapps_compose_foundation.shimmer.DefaultShimmerTheme
import tech.torravel.fitapps_compose_foundation.shimmer.ShimmerTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Each sweep runs 800 ms after a 500 ms delay, so one cycle takes 1300 ms and then restarts
 * instead of reversing; the gradient goes from transparent to MbColors.shimmering and back, and
 * SrcAtop draws it only over pixels already present.
 */
val shimmerTheme: ShimmerTheme = DefaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
        animation = tween(
            durationMillis = 800,
            delayMillis = 500,
            easing = LinearEasing,
        ),
        repeatMode = RepeatMode.Restart,
    ),
    blendMode = BlendMode.SrcAtop,
    shaderColors = listOf(
        Color.White.copy(alpha = 0f),
        MbColors.shimmering,
        Color.White.copy(alpha = 0f),
    ),
)

/**
 * The default arguments cast the theme locals to the Mb types, so a theme that provides other
 * types throws at the cast.
 */
@Composable
fun Shimmer(
    modifier: Modifier,
    shape: Shape = (LocalExtraShapes.current as ExtraShapesMb).shimmer,
    visible: Boolean = true,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).shimmerBackground,
    highlightColor: Color = (LocalExtraColors.current as ExtraColorsMb).shimmerHighlight,
) {
    // The placeholder comes first in the chain, so it covers the whole area sized by the caller's
    // modifier, including any padding that modifier adds; with visible false only an empty Spacer
    // of that size remains.
    Spacer(
        modifier = Modifier
            .placeholder(
                visible = visible,
                color = color,
                shape = shape,
                highlight = PlaceholderHighlight.shimmer(highlightColor),
            )
            .then(modifier)
    )
}
