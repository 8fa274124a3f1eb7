/*
 * Draws circular arc progress indicators on a Canvas. Both public overloads hand layout and
 * drawing to BaseArcProgress, and mainly differ in the lambda that paints the filled part: one
 * draws a solid arc shortened by an end offset, the other a sweep-gradient arc. BaseArcProgress
 * sizes the canvas to the arc's vertical extent. On each draw it runs the content lambda, draws
 * the full base arc, calls the fill lambda with the progress sweep, and then places a track circle
 * at the end of the fill. The fill lambda takes start angle, sweep, alpha, top-left, size and
 * radius, in that order.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx

/**
 * The fill uses baseColor, while the full-sweep base arc uses color, which defaults to baseColor
 * at alpha 0.25. With the 4 dp default stroke, trackRadius defaults to 6 dp and shadowRadius to 4
 * dp.
 */
@Composable
public fun BasicArcProgress(
    progress: Float,
    baseColor: Color,
    modifier: Modifier,
    strokeWidth: Dp = 4.dp,
    shadowRadius: Dp = strokeWidth,
    startAngle: Float = -90f, // Angle to 360f in clockwise order
    sweepAngle: Float = 360f, // Angle to 360f in clockwise order
    trackRadius: Dp = strokeWidth * 1.5f,
    trackColor: Color = Color.Black.copy(0.4f),
    alpha: Float = baseColor.alpha,
    color: Color = baseColor.copy(0.25f),
    endOffset: Dp = 0.dp
) {
    // Remembered on exactly the three values it captures, so this key of onDraw stays the same
    // across recompositions while they do not change.
    val drawArc: DrawScope.(Float, Float, Float, Offset, Size, Float) -> Unit =
        remember(baseColor, strokeWidth, endOffset) {
            { arcStart, arcSweep, arcAlpha, topLeft, arcSize, radius ->
                // Pulls the arc's end back by endOffset, measured along the arc
                val endOffsetAngle = if (radius > 0f) {
                    // endOffset divided by the radius is the angle in radians that spans an arc of
                    // that length; for example, 10 px on a 100 px radius gives 0.1 rad, about 5.73
                    // degrees.
                    Math.toDegrees((endOffset.toPx() / radius).toDouble()).toFloat()
                } else {
                    // Skips the division when the radius is zero or negative, which happens once
                    // the width is at most twice the inset.
                    0f
                }
                // The sweep is clamped at zero, so an offset longer than the filled arc draws
                // nothing instead of an arc running backwards.
                this.drawArc(
                    color = baseColor,
                    startAngle = arcStart,
                    sweepAngle = (arcSweep - endOffsetAngle).coerceAtLeast(0f),
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    alpha = arcAlpha,
                    style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
                )
            }
        }

    BaseArcProgress(
        progress, drawArc,
        color, modifier,
        strokeWidth = strokeWidth,
        shadowRadius = shadowRadius,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        alpha = alpha,
        trackColor = trackColor,
        trackRadius = trackRadius,
        endOffset = endOffset
    )
}

/**
 * Each colour's number is a position on a 0 to 360 scale that spans the arc, not an absolute
 * angle. No end offset is passed, so the track circle sits exactly at the end of the fill.
 */
@Composable
public fun BasicArcProgress(
    vararg colors: Pair<Number, Color>, // Pair<Value in 0.0 .. 360.0, Color>
    progress: Float,
    color: Color,
    modifier: Modifier,
    strokeWidth: Dp = 4.dp,
    shadowRadius: Dp = strokeWidth,
    startAngle: Float, // Angle to 360f in clockwise order
    sweepAngle: Float, // Angle to 360f in clockwise order
    trackColor: Color = Color.Black.copy(0.4f),
    trackRadius: Dp = strokeWidth * 1.5f,
    alpha: Float = 0.6f
) {
    if (colors.size < 2) {
        throw IllegalArgumentException("Should be at least 2 gradient colors")
    }
    val gradientStops = colors.map {
        // Maps the position onto the sweep, then to a fraction of a full turn: with sweep 220,
        // position 360 gives 220 degrees and stop 0.611, so the last colour lands on the arc end.
        val angle = it.first.toFloat() * sweepAngle / 360f
        (angle / 360f to it.second)
    }.toTypedArray()
    val strokePx = strokeWidth.currentDensityToPx

    // Ignores the radius argument, which only the solid overload needs for its end offset.
    val drawArc: DrawScope.(Float, Float, Float, Offset, Size, Float) -> Unit =
        { arcStart, arcSweep, arcAlpha, topLeft, arcSize, _ ->
            val pivot = Offset(topLeft.x + arcSize.width / 2f, topLeft.y + arcSize.height / 2f)
            // The gradient stops start at 0 degrees, so the arc is rotated to its start angle
            rotate(arcStart, pivot) {
                // After the rotation the arc starts at 0, where the sweep gradient's fraction 0
                // lies, so the first stop aligns with arcStart; centring the gradient on the pivot
                // makes the colours follow the circle.
                this.drawArc(
                    brush = Brush.sweepGradient(*gradientStops, center = pivot),
                    startAngle = 0f,
                    sweepAngle = arcSweep,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    alpha = arcAlpha,
                    style = Stroke(width = strokePx, cap = StrokeCap.Round)
                )
            }
        }
    // BaseArcProgress runs this first in onDraw, and the inset stays in effect for the rest of
    // that draw, so the base arc, fill and track circle all see a size reduced by strokePx in each
    // dimension.
    val content: DrawScope.() -> Unit = remember(strokePx) {
        {
            // Keeps the round caps of the gradient stroke inside the bounds
            drawContext.transform.inset(strokePx / 2f, strokePx / 2f, strokePx / 2f, strokePx / 2f)
        }
    }

    BaseArcProgress(
        progress, drawArc,
        color, modifier,
        content = content,
        strokeWidth = strokeWidth,
        shadowRadius = shadowRadius,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        alpha = alpha,
        trackColor = trackColor,
        trackRadius = trackRadius
    )
}

/**
 * sweepProgress is a fraction of sweepAngle, clamped below at zero but not above. endOffset has to
 * match the pullback used inside drawArc, because it is applied again here to place the track
 * circle.
 */
@Composable
internal fun BaseArcProgress(
    sweepProgress: Float,
    drawArc: DrawScope.(Float, Float, Float, Offset, Size, Float) -> Unit,
    color: Color,
    modifier: Modifier,
    content: DrawScope.() -> Unit = {},
    strokeWidth: Dp,
    shadowRadius: Dp,
    startAngle: Float,
    sweepAngle: Float,
    alpha: Float,
    trackColor: Color,
    trackRadius: Dp,
    endOffset: Dp = 0.dp
) {
    val aspectRatio = if (sweepAngle < 360f) {
        val sinStart = sin(Math.toRadians(startAngle.toDouble()))
        val sinEnd = sin(Math.toRadians((startAngle + sweepAngle).toDouble()))
        // Height is given as a percentage of width: 50 for the half above the centre, plus how far
        // the lower endpoint lies below it. With start 160 and sweep 220, both sines are about
        // 0.34, so the height is about 67 and the ratio about 1.49. An arc that passes the bottom
        // needs the full height.
        val toBottom = ((90f - startAngle) % 360f + 360f) % 360f
        // toBottom is the clockwise distance from the start to 90 degrees, which is the bottom
        // since y grows downward, normalised to 0 until 360 because Kotlin's % keeps the sign. A
        // start of 160 gives 290, beyond a 220 sweep. The second test covers counter-clockwise
        // sweeps: start 160 with sweep -100 gives -70 >= -100, so the bottom is passed.
        val passesBottom = toBottom <= sweepAngle || toBottom - 360f >= sweepAngle
        val height = if (passesBottom) 100.0 else 50 + 50 * max(sinStart, sinEnd)
        // The ratio is width over height, so a height of 100 percent gives 1 and shorter arcs get
        // a wider canvas.
        100 / height.toFloat()
    } else {
        // A sweep of 360 or more needs the whole circle, so the canvas is square.
        1f
    }

    // The keys cover every value the lambda captures, so the lambda given to Canvas changes
    // whenever any input changes.
    val onDraw: DrawScope.() -> Unit = remember(
        sweepAngle, strokeWidth, shadowRadius,
        content,
        startAngle, sweepProgress, color,
        drawArc,
        endOffset, alpha, trackRadius, trackColor
    ) {
        {
            // Runs before size is read, so any transform it sets, such as the gradient overload's
            // inset, shapes all the drawing below.
            content()
            val strokePx = strokeWidth.toPx()
            val trackRadiusPx = trackRadius.toPx()
            // Leaves room for the stroke, its shadow and the track circle at the progress end
            val inset = max(max(strokePx / 2f, shadowRadius.toPx()), trackRadiusPx)
            // With the defaults and a 4 dp stroke, inset is max(2, 4, 6) = 6 dp, so a 50 dp width
            // gives a radius of 19 dp.
            val radius = size.width / 2f - inset
            // Uses the width for y as well, matching the aspect ratio, which reserves half a width
            // above the centre.
            val arcCenter = Offset(size.width / 2f, size.width / 2f)
            val topLeft = Offset(arcCenter.x - radius, arcCenter.y - radius)
            val arcSize = Size(radius * 2f, radius * 2f)

            // The base arc always covers the whole sweep in color, whatever the progress and
            // alpha.
            this.drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round)
            )

            // Only negative progress is clamped: 1.5 with sweep 220 gives 330 degrees.
            val progressSweep = sweepAngle * sweepProgress.coerceAtLeast(0f)
            drawArc.invoke(this, startAngle, progressSweep, alpha, topLeft, arcSize, radius)

            // Kept in radians, unlike the solid overload's lambda, which converts to degrees,
            // because it is subtracted from a radian angle; both remove the same arc length, so
            // the circle sits at the shortened end of the fill.
            val endOffsetAngle = if (radius > 0f) endOffset.toPx() / radius else 0f
            val endAngle = Math.toRadians((startAngle + progressSweep).toDouble()) - endOffsetAngle
            // Angles run clockwise from the positive x axis with y pointing down, so cos and sin
            // give the screen point directly; progress 0 puts the circle at startAngle.
            drawCircle(
                color = trackColor,
                radius = trackRadiusPx,
                center = Offset(
                    arcCenter.x + radius * cos(endAngle).toFloat(),
                    arcCenter.y + radius * sin(endAngle).toFloat()
                )
            )
        }
    }

    // Passing false resolves the ratio from the width constraints first, so the height follows
    // from the width.
    Canvas(modifier = modifier.aspectRatio(aspectRatio, false), onDraw = onDraw)
}
