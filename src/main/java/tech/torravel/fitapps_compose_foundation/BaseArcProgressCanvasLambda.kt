/*
 * Draws an arc progress indicator on a canvas. Each call builds a BaseArcProgressIndicator from
 * the stored settings and reshapes the DrawScope bounds into a square with a temporary inset. It
 * then draws the indicator and undoes the inset. The drawArc function passes through untouched, so
 * the caller decides how each arc segment is painted.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class BaseArcProgressCanvasLambda(
    private val sweepAngle: Float,
    private val strokeWidth: Float,
    private val shadowRadius: Float,
    private val content: (Size) -> Float,
    private val startAngle: Float,
    private val trackRadius: Float,
    private val color: Color,
    private val drawArc: DrawScope.(
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        glowRadius: Dp,
    ) -> Unit,
    private val startOffset: Float,
    private val endOffset: Float,
    private val sweepScale: Float,
    private val trackColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // The indicator is rebuilt on every draw call from immutable fields, so different settings
        // need a new instance of this class.
        val indicator = BaseArcProgressIndicator(
            strokeWidth = strokeWidth,
            shadowRadius = shadowRadius,
            sweepAngle = sweepAngle,
            startAngle = startAngle,
            trackRadius = trackRadius,
            startOffset = startOffset,
            endOffset = endOffset,
            sweepScale = sweepScale,
            color = color,
            trackColor = trackColor,
            content = content,
            drawArcComponent = drawArc,
        )
        // Make the drawing area square: extend it downwards for an open arc, center it for a full circle
        val indicatorOffset = when {
            // Exactly 360 and any larger sweep fall to the full-circle branch.
            sweepAngle < 360f -> {
                val offset =
                    -(scope.size.width - scope.size.height)
                Rect(left = 0f, top = 0f, right = 0f, bottom = offset)
            }

            else -> {
                val diffX = scope.size.width - scope.size.height
                val diffY = scope.size.height - scope.size.width
                // Only the longer side is trimmed, half at each end. For 100 by 60 this gives
                // offsetX 20 and offsetY 0, leaving a 60 by 60 area centered horizontally.
                val offsetX = (diffX / 2).coerceAtLeast(0f)
                val offsetY = (diffY / 2).coerceAtLeast(0f)
                val topLeft = Offset(offsetX, offsetY)
                Rect(left = topLeft.x, top = topLeft.y, right = topLeft.x, bottom = topLeft.y)
            }
        }
        with(scope) {
            val transform = drawContext.transform
            transform.inset(
                left = indicatorOffset.left, top = indicatorOffset.top, right = indicatorOffset.right, bottom = indicatorOffset.bottom
            )
            indicator(scope)
            // The negated values restore drawContext.transform, which is shared with any later
            // drawing in this scope. Without this, that drawing would be shifted and resized.
            transform.inset(
                left = -indicatorOffset.left, top = -indicatorOffset.top, right = -indicatorOffset.right, bottom = -indicatorOffset.bottom
            )
        }
    }
}
