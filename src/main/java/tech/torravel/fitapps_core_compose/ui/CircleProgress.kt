/*
 * Draws a circular progress ring on a Canvas: a faint full-circle track, then a round-capped arc
 * that sweeps clockwise from the top in proportion to progress. When progress exceeds 1, a second
 * pass inside a ring-shaped clip draws a blurred white glow near the arc's end and redraws the arc
 * over it, so the tip of the new lap stands out from the already full ring. The shared helper
 * draws both the main arc and that overlay arc with the same geometry.
 */
package tech.torravel.fitapps_core_compose.ui

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CircleProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 4.dp,
    glowWidth: Dp = strokeWidth * 1.5f,
    progressColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = progressColor.copy(alpha = 0.25f),
) {
    // The caller's modifier comes first in the chain, so a size it sets constrains this 50.dp one.
    Canvas(modifier = modifier.size(50.dp)) {
        val strokeWidthPx = strokeWidth.toPx()
        // Centers a square in a non-square canvas; a 100x60 px canvas gives dx = 20 and dy = 0,
        // the negative difference being coerced to 0.
        val dx = ((size.width - size.height) / 2f).coerceAtLeast(0f)
        val dy = ((size.height - size.width) / 2f).coerceAtLeast(0f)
        // Insetting by half the stroke keeps the stroke inside the square; with a 4 px stroke on
        // that canvas, topLeft is (22, 2) and the arc size is 56x56.
        val arcTopLeft = Offset(strokeWidthPx / 2f, strokeWidthPx / 2f) + Offset(dx, dy)
        val arcSize = Size(
            width = size.minDimension - strokeWidthPx,
            height = size.minDimension - strokeWidthPx,
        )
        // At -90 degrees the arc starts at twelve o'clock; angles then run clockwise.
        drawArc(
            color = backgroundColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = arcTopLeft,
            size = arcSize,
            style = Stroke(width = strokeWidthPx),
        )
        // For progress above 1 the sweep exceeds 360, so this draws a complete ring and the
        // overfill is handled below.
        drawProgressArc(
            strokeWidthPx = strokeWidthPx,
            startAngle = -90f,
            sweepAngle = 360f * progress,
            color = progressColor,
            arcTopLeft = arcTopLeft,
            arcSize = arcSize
        )
        // Overfilled progress: draw a blurred glow under the arc end, limited to the ring area
        if (progress > 1f) {
            // The two clips leave only a band of width strokeWidth just inside the centered square's edge:
            // intersect with the outer oval, then remove the inset oval.
            clipPath(
                path = Path().apply {
                    // This oval fills the whole centered square, matching the outer edge of the
                    // stroked ring.
                    addArc(
                        oval = Rect(
                            offset = Offset(dx, dy),
                            size = Size(size.minDimension, size.minDimension)
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 360f
                    )
                },
                clipOp = ClipOp.Intersect
            ) {
                clipPath(
                    path = Path().apply {
                        // Inset by one full stroke width on each side, this oval matches the
                        // ring's inner edge.
                        addArc(
                            oval = Rect(
                                offset = Offset(dx + strokeWidthPx, dy + strokeWidthPx),
                                size = Size(
                                    width = size.minDimension - strokeWidthPx * 2,
                                    height = size.minDimension - strokeWidthPx * 2
                                )
                            ),
                            startAngleDegrees = 0f,
                            sweepAngleDegrees = 360f
                        )
                    },
                    clipOp = ClipOp.Difference
                ) {
                    // Measured in degrees: the extra angle the glow and overlay reach back before
                    // the top.
                    val fadeWidth = 15f
                    val fadeDepth = strokeWidth.toPx()
                    // Evaluated as (360 * progress) % 360, the angle of the current lap; progress
                    // 1.25 gives 450 % 360 = 90.
                    val sweepAngle = 360f * progress % 360f
                    val glowWidthPx = glowWidth.toPx()
                    // The blur mask filter is set on the framework paint; the stroke is twice the
                    // ring width so the blur spreads across the whole band before clipping.
                    val paint = Paint().apply {
                        asFrameworkPaint().apply {
                            maskFilter = BlurMaskFilter(glowWidthPx, BlurMaskFilter.Blur.NORMAL)
                        }
                        this.strokeWidth = 2 * fadeDepth
                        color = Color.White
                        style = PaintingStyle.Stroke
                    }
                    // With progress 1.25 this runs from -105 for 105 degrees, ending at 0, where
                    // the arc's tip lies.
                    drawContext.canvas.drawArc(
                        rect = Rect(offset = arcTopLeft, size = arcSize),
                        startAngle = -90f - fadeWidth,
                        sweepAngle = sweepAngle + fadeWidth,
                        useCenter = false,
                        paint = paint
                    )
                    // Starts 30 degrees before the top and ends at the same tip; it covers the
                    // glow along its own length, so the glow shows mainly around the rounded end.
                    drawProgressArc(
                        strokeWidthPx = strokeWidthPx,
                        startAngle = -90f - fadeWidth - fadeWidth,
                        sweepAngle = sweepAngle + fadeWidth + fadeWidth,
                        color = progressColor,
                        arcTopLeft = arcTopLeft,
                        arcSize = arcSize
                    )
                }
            }
        }
    }
}

/**
 * Stroked with round caps, unlike the butt-capped track, so arc ends look rounded.
 */
private fun DrawScope.drawProgressArc(
    strokeWidthPx: Float,
    startAngle: Float,
    sweepAngle: Float,
    color: Color,
    arcTopLeft: Offset,
    arcSize: Size,
) {
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = arcTopLeft,
        size = arcSize,
        style = Stroke(width = strokeWidthPx, cap = StrokeCap.Round),
    )
}

/**
 * Half progress, which draws a half ring.
 */
@Preview
@Composable
private fun CircleProgressPreview() {
    MaterialTheme {
        CircleProgress(
            progress = 0.5f
        )
    }
}

/**
 * Exactly 1 fills the ring but skips the glow branch, which needs progress above 1.
 */
@Preview
@Composable
private fun CircleProgressEndPreview() {
    MaterialTheme {
        CircleProgress(
            progress = 1f
        )
    }
}

/**
 * Takes the overfill branch with a 90-degree lap.
 */
@Preview
@Composable
private fun CircleProgressOverfilledPreview() {
    MaterialTheme {
        CircleProgress(
            progress = 1.25f
        )
    }
}
