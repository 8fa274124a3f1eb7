/*
 * Draws a progress ring or open arc on a Canvas. Both ArcProgress overloads turn their colours
 * into a function from the arc centre to a Brush, and ArcProgressCanvas does all the drawing. It
 * sizes the canvas from the angles and draws the track, then the progress arc. For progress above
 * 1 it adds a wider glow and white stripes over the extra part, with every progress layer drawn
 * from 0 degrees inside a rotation to startAngle.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.sin

/**
 * Arc progress in one colour. The empty arc spans arcSweepAngle from startAngle (degrees,
 * clockwise from 3 o'clock); arcProgress 1 fills it. Progress above 1 is drawn again over the
 * filled arc in stripes of stripeThickness, over a glow of glowAlpha.
 */
@Composable
fun ArcProgress(
    arcProgress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    emptyArcColor: Color = color.copy(alpha = 0.25f),
    startAngle: Float = -90f,
    arcSweepAngle: Float = 360f,
    strokeWidth: Dp = 3.dp,
    stripeThickness: Dp = strokeWidth,
    glowAlpha: Float = 0.4f,
    lineCap: StrokeCap = StrokeCap.Butt,
) {
    // The centre is ignored, since a solid colour looks the same from any origin.
    ArcProgressCanvas(
        arcProgress, { _ -> SolidColor(color) }, modifier, emptyArcColor, startAngle, arcSweepAngle,
        strokeWidth, stripeThickness, glowAlpha, lineCap
    )
}

/**
 * Arc progress in a sweep gradient. Each colour stop is a fraction 0..1 of arcSweepAngle.
 */
@Composable
fun ArcProgress(
    vararg colors: Pair<Float, Color>,
    arcProgress: Float,
    modifier: Modifier = Modifier,
    emptyArcColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    startAngle: Float = -90f,
    arcSweepAngle: Float = 360f,
    strokeWidth: Dp = 3.dp,
    stripeThickness: Dp = strokeWidth,
    glowAlpha: Float = 0.4f,
    lineCap: StrokeCap = StrokeCap.Butt,
) {
    // Fewer than two pairs throws IllegalArgumentException.
    require(colors.size >= 2) { "Should be at least 2 gradient colors" }
    // The gradient starts at 0 degrees, and the arc is drawn rotated to startAngle
    val stops = colors.map { (it.first * arcSweepAngle / 360f) to it.second }.toTypedArray()
    // Each stop's fraction of the arc becomes a fraction of the full circle: with arcSweepAngle
    // 220, a stop at 1 lands at 220/360 ≈ 0.61, the arc's end.
    ArcProgressCanvas(
        arcProgress, { center -> Brush.sweepGradient(*stops, center = center) }, modifier,
        emptyArcColor, startAngle, arcSweepAngle, strokeWidth, stripeThickness, glowAlpha, lineCap
    )
}

@Composable
private fun ArcProgressCanvas(
    arcProgress: Float,
    brush: (Offset) -> Brush,
    modifier: Modifier,
    emptyArcColor: Color,
    startAngle: Float,
    arcSweepAngle: Float,
    strokeWidth: Dp,
    stripeThickness: Dp,
    glowAlpha: Float,
    lineCap: StrokeCap,
) {
    // A partial arc only needs the height down to its lower end, or all of it when it passes the
    // bottom
    val aspectRatio = if (arcSweepAngle < 360f) {
        val sinStart = sin(Math.toRadians(startAngle.toDouble()))
        val sinEnd = sin(Math.toRadians((startAngle + arcSweepAngle).toDouble()))
        // Clockwise degrees from startAngle to the bottom (90), brought into 0..360 because
        // Kotlin's % keeps the sign: start 160 gives -70, then 290.
        val toBottom = ((90f - startAngle) % 360f + 360f) % 360f
        // The second test catches negative, counter-clockwise sweeps that reach the bottom.
        val passesBottom = toBottom <= arcSweepAngle || toBottom - 360f >= arcSweepAngle
        // Height where the width is 100 and the circle's top and centre sit at 0 and 50: for
        // 160/220, sin 160 ≈ 0.34 gives 67.1, a ratio of about 1.49.
        val height = if (passesBottom) 100.0 else 50 + 50 * max(max(sinStart, sinEnd), 0.0)
        (100 / height).toFloat()
    } else {
        1f
    }
    // With matchHeightConstraintsFirst false, the width is matched first and the height follows
    // the ratio.
    Canvas(modifier = modifier.aspectRatio(aspectRatio, false)) {
        val strokePx = strokeWidth.toPx()
        // Room for the glow, which is twice the stroke
        val radius = size.width / 2f - strokePx
        // A canvas no wider than twice the stroke leaves no radius, so nothing is drawn.
        if (radius <= 0f) return@Canvas
        // Both coordinates use the width, so the circle hangs from the top of a canvas that may be
        // shorter than it is wide.
        val center = Offset(size.width / 2f, size.width / 2f)
        val topLeft = Offset(center.x - radius, center.y - radius)
        val arcSize = Size(radius * 2f, radius * 2f)

        // The track is drawn unrotated at the real startAngle, and first, so the progress layers
        // cover it.
        drawArc(
            color = emptyArcColor,
            startAngle = startAngle,
            sweepAngle = arcSweepAngle,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = strokePx, cap = lineCap)
        )
        // Negative progress draws as empty.
        val progress = arcProgress.coerceAtLeast(0f)
        // In this rotated frame 0 degrees is startAngle, where the sweep gradient's first stop
        // begins.
        rotate(startAngle, center) {
            // The main arc stops at the full sweep: progress 0.5 on 220 degrees fills 110.
            drawProgressArc(
                brush(center), arcSweepAngle * progress.coerceAtMost(1f), topLeft, arcSize,
                Stroke(width = strokePx, cap = lineCap)
            )
            // Only the part above 1 is overfill, capped at one more sweep: 1.6 gives 0.6, and 3
            // gives 1.
            val overfill = (progress - 1f).coerceIn(0f, 1f)
            if (overfill > 0f) {
                val overSweep = arcSweepAngle * overfill
                // The glow is twice the stroke width: its outer edge reaches radius plus strokePx,
                // exactly the canvas half-width.
                drawProgressArc(
                    brush(center), overSweep, topLeft, arcSize,
                    Stroke(width = strokePx * 2f, cap = lineCap), alpha = glowAlpha
                )
                // Equal dash and gap lengths make the stripes; these strokes keep the default butt
                // cap, not lineCap.
                val stripePx = stripeThickness.toPx()
                drawProgressArc(
                    SolidColor(Color.White), overSweep, topLeft, arcSize,
                    Stroke(
                        width = strokePx,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(stripePx, stripePx))
                    ),
                    alpha = 0.5f
                )
            }
        }
    }
}

private fun DrawScope.drawProgressArc(
    brush: Brush,
    sweep: Float,
    topLeft: Offset,
    arcSize: Size,
    style: Stroke,
    alpha: Float = 1f,
) {
    drawArc(
        brush = brush,
        startAngle = 0f,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = topLeft,
        size = arcSize,
        alpha = alpha,
        style = style
    )
}
