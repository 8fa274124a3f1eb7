/*
 * Wraps a BaseArcProgress call with fixed arguments in a composable lambda, so it can be passed as
 * content and invoked later.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Every argument is captured when this function runs, so each invocation of the returned lambda
 * renders with the same values. The parameters map by name onto BaseArcProgress. drawArc has the
 * same signature that BaseArcProgressCanvasLambda hands to the indicator.
 */
internal fun baseArcProgressLambda(
    sweepAngle: Float,
    drawArc: DrawScope.(
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        glowRadius: Dp,
    ) -> Unit,
    color: Color,
    modifier: Modifier,
    content: (Size) -> Float,
    strokeWidth: Float,
    shadowRadius: Float,
    startOffset: Float,
    endOffset: Float,
    gapAngle: Float,
    trackColor: Color,
    alpha: Float,
    sweepScale: Float,
): @Composable () -> Unit =
    {
        BaseArcProgress(
            sweepAngle = sweepAngle,
            drawArc = drawArc,
            color = color,
            modifier = modifier,
            content = content,
            strokeWidth = strokeWidth,
            shadowRadius = shadowRadius,
            startOffset = startOffset,
            endOffset = endOffset,
            gapAngle = gapAngle,
            trackColor = trackColor,
            alpha = alpha,
            sweepScale = sweepScale,
        )
    }
