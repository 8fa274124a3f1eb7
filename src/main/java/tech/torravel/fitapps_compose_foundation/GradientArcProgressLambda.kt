/*
 * Captures gradient-based BasicArcProgress arguments in a composable lambda for later rendering.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Values are fixed when this function runs. gradientStops is spread into the vararg parameter.
 * There is no sweepAngle, startOffset or endColor here, so those fall to BasicArcProgress
 * defaults.
 */
internal fun gradientArcProgressLambda(
    strokeWidth: Float,
    startAngle: Float,
    trackRadius: Float,
    shadowRadius: Float,
    gapAngle: Float,
    sweepScale: Float,
    alpha: Float,
    color: Color,
    trackColor: Color,
    modifier: Modifier,
    gradientStops: Array<Pair<Float, Color>>,
): @Composable () -> Unit = {
    BasicArcProgress(
        strokeWidth = strokeWidth,
        startAngle = startAngle,
        trackRadius = trackRadius,
        shadowRadius = shadowRadius,
        gapAngle = gapAngle,
        sweepScale = sweepScale,
        alpha = alpha,
        color = color,
        trackColor = trackColor,
        modifier = modifier,
        gradientStops = *gradientStops,
    )
}
