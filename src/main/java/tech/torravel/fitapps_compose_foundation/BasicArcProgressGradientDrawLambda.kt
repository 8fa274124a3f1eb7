/*
 * Paints one arc segment with a sweep gradient built from the stored color stops, as a
 * round-capped stroke of a fixed pixel width.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class BasicArcProgressGradientDrawLambda(
    private val gradientStops: Array<Pair<Float, Color>>,
    private val strokeWidth : Float,
) : (
    DrawScope,
    // startAngle
    Float,
    // sweepAngle
    Float,
    // topLeft
    Offset,
    // size
    Size,
    // alpha
    Float,
    // glowRadius
    Dp,
) -> Unit {
    /**
     * glowRadius is accepted for signature compatibility but unused. strokeWidth is already in
     * pixels, unlike the Dp width of BasicArcProgressDrawLambda.
     */
    override fun invoke(
        scope: DrawScope,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        glowRadius: Dp
    ) {
        // The gradient is centered on the whole scope, not on the arc's rectangle, so the colors
        // line up with the arc only when that rectangle is centered in the scope.
        scope.drawArc(
            brush = Brush.sweepGradient(
                *gradientStops, center = scope.center
            ),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = topLeft,
            size = size,
            alpha = alpha,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
        )
    }
}
