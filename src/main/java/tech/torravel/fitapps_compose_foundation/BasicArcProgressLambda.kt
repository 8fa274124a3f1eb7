/*
 * Captures BasicArcProgress arguments in a composable lambda that renders them later.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * All values are fixed when this function runs. This variant passes sweepAngle and endColor but no
 * gradient stops, so it targets the solid-color overload. The gradient variant is
 * gradientArcProgressLambda.
 */
internal fun basicArcProgressLambda(
    sweepAngle: Float,
    strokeWidth: Float,
    startAngle: Float,
    trackRadius: Float,
    shadowRadius: Float,
    gapAngle: Float,
    startOffset: Float,
    sweepScale: Float,
    color: Color,
    trackColor: Color,
    endColor: Color,
    modifier: Modifier,
): @Composable () -> Unit =
    {
        BasicArcProgress(
            sweepAngle = sweepAngle,
            strokeWidth = strokeWidth,
            startAngle = startAngle,
            trackRadius = trackRadius,
            shadowRadius = shadowRadius,
            gapAngle = gapAngle,
            startOffset = startOffset,
            sweepScale = sweepScale,
            color = color,
            trackColor = trackColor,
            endColor = endColor,
            modifier = modifier,
        )
    }
