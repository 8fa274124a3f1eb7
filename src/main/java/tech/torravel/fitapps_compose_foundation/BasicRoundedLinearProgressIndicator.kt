/*
 * Draws a rounded horizontal progress bar. It first draws a full-width track in a faded copy of
 * the color, then draws a fill covering half the width on top of it. Both layers go through
 * drawRoundedSegment, which starts each segment at the leading edge for the layout direction. The
 * fill value 0.5 is also reported as the progress semantics.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Composable
fun BasicRoundedLinearProgressIndicator(
    color: Color,
    modifier: Modifier = Modifier,
    height: Dp = 4.dp,
    trackColor: Color = color.copy(alpha = 0.24f),
) {
    Canvas(
        modifier
            .progressSemantics(0.5f)
            .height(height)
            .fillMaxWidth(1f)
            .focusable(enabled = true, interactionSource = null)
    ) {
        // Stroke thickness equals the canvas height, so the line fills the bar vertically.
        val strokeWidth = size.height
        val progress = 0.5f

        drawRoundedSegment(
            progress = 1f,
            color = trackColor,
            strokeWidth = strokeWidth
        )

        drawRoundedSegment(
            progress = progress,
            color = color,
            strokeWidth = strokeWidth
        )
    }
}

fun DrawScope.drawRoundedSegment(
    progress: Float,
    color: Color,
    strokeWidth: Float
) {
    val width = size.width
    val height = size.height
    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the segment ends at the right edge: width 200 with progress 0.5
    // gives xStart 100 and xEnd 200.
    val xStart = (if (isLtr) 0f else (1f - progress)) * width
    val xEnd = (if (isLtr) progress else 1f) * width

    if (xStart == xEnd) {
        return
    }

    val centerY = height / 2f
    // Round caps extend half the stroke past each endpoint, so the endpoints are clamped to this
    // range to keep the caps inside the canvas.
    val rangeStart = strokeWidth / 2f
    val rangeEnd = width - strokeWidth / 2f
    val coercedXStart = xStart.coerceIn(rangeStart, rangeEnd)
    val coercedXEnd = xEnd.coerceIn(rangeStart, rangeEnd)

    if (abs(progress - 0f) > 0) {
        drawLine(
            color = color,
            start = Offset(coercedXStart, centerY),
            end = Offset(coercedXEnd, centerY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
    }
}
