/*
 * Paints one arc segment as a round-capped stroke inside the rectangle spanning topLeft to topLeft
 * plus size. It uses either a plain Compose stroke or a framework paint with a blurred shadow
 * layer, depending on glowRadius.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BasicArcProgressDrawLambda(
    private val color: Color,
    private val strokeWidth: Dp,
    private val shadowRadius: Dp,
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
     * glowRadius only picks the branch. The blur size comes from the shadowRadius field, and
     * strokeWidth and shadowRadius are Dp converted with the scope's density.
     */
    override fun invoke(
        scope: DrawScope,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        glowRadius: Dp,
    ) {
        // In this branch alpha tints only the shadow color. The stroke itself uses color with its
        // own alpha, set directly on the framework paint.
        if (glowRadius > 0.dp) {
            // A fresh Paint is made per call, so the shadow layer never carries over between
            // draws.
            val shadowPaint = Paint()
            val shadowColor = color.copy(alpha = alpha).toArgb()
            val canvas = scope.drawContext.canvas
            shadowPaint.strokeWidth = with(scope) { strokeWidth.toPx() }
            shadowPaint.style = PaintingStyle.Stroke
            shadowPaint.strokeCap = StrokeCap.Round
            val frameworkPaint = shadowPaint.asFrameworkPaint()
            frameworkPaint.color = color.toArgb()
            frameworkPaint.setShadowLayer(with(scope) { shadowRadius.toPx() }, 0f, 0f, shadowColor)
            // The arc is drawn on the underlying canvas because a shadow layer needs the framework
            // paint, not DrawScope's drawArc.
            canvas.drawArc(
                left = topLeft.x,
                top = topLeft.y,
                right = topLeft.x + size.width,
                bottom = size.height + topLeft.y,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                paint = shadowPaint
            )
        } else {
            // Without a glow, alpha is applied to the whole stroke by DrawScope.
            scope.drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = size,
                alpha = alpha,
                style = Stroke(
                    width = with(scope) { strokeWidth.toPx() }, cap = StrokeCap.Round
                )
            )
        }
    }
}
