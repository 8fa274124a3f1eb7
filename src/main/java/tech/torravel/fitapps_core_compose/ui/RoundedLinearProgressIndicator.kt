package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A linear progress indicator with all rounded sides.
 *
 * @param progress The progress of this progress indicator, where 0.0 represents no progress and
 * 1.0 represents full progress.
 * @param modifier The modifier to be applied to the layout.
 * @param color The color of the progress indicator.
 * @param height The height of the progress indicator, also used as its stroke width.
 * @param trackColor The color of the background behind the progress indicator.
 */
@Composable
fun RoundedLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    height: Dp = ProgressIndicatorDefaults.StrokeWidth,
    trackColor: Color = color.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity),
) = Canvas(
    modifier
        .progressSemantics(progress)
        .height(height)
        .fillMaxWidth()
        .focusable(true)
) {
    // The full-width track is drawn first so the progress segment, drawn second, paints over it.
    drawRoundedSegment(
        this,
        1f,
        trackColor,
        size.height
    )
    drawRoundedSegment(this, progress, color, size.height)
}

internal fun drawRoundedSegment(
    drawScope: DrawScope,
    progress: Float,
    color: Color,
    strokeWidth: Float
) = with(drawScope) {
    val heightCenter = size.height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // Each end is inset by half the stroke because round caps extend that far past the line ends;
    // this keeps the caps inside the canvas.
    val progressStart = strokeWidth / 2
    val progressEnd = strokeWidth / 2

    // In right-to-left layouts the bar fills from the right edge: width 200, progress 0.25 gives
    // start 150, end 200.
    val start = (if (isLtr) 0f else 1f - progress) * size.width
    val end = (if (isLtr) progress else 1f) * size.width
    // Zero progress draws nothing; otherwise the insets would swap the ends and paint a small
    // rounded pill.
    if (start == end) return@with

    drawLine(
        color,
        Offset(start + progressStart, heightCenter),
        Offset(end - progressEnd, heightCenter),
        strokeWidth,
        StrokeCap.Round
    )
}

@Preview
@Composable
fun RoundedLinearProgressIndicatorPrevieow() = MaterialTheme {
    RoundedLinearProgressIndicator(progress = 0.5f, modifier = Modifier.padding(20.dp))
}
