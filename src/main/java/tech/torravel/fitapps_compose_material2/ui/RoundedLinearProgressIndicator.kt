/*
 * Wraps the foundation rounded linear indicator with Material 2 defaults for color and stroke
 * width, taken from the current theme and ProgressIndicatorDefaults.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import tech.torravel.fitapps_compose_foundation.BasicRoundedLinearProgressIndicator

/**
 * The track defaults to the chosen color at 24% alpha, so passing only color also tints the track.
 */
@Composable
public fun RoundedLinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    trackColor: Color = color.copy(alpha = 0.24f),
) {
    BasicRoundedLinearProgressIndicator(color, modifier, strokeWidth, trackColor)
}
