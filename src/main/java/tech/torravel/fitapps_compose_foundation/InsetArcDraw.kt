/*
 * Draws a progress arc inset into a DrawScope's bounds; the instance is itself the (DrawScope) ->
 * Unit draw lambda, with all inputs fixed at construction. Up to progress 1 it paints a background
 * track, then hands the filled part to the supplied drawIndicator. Above 1 it skips the track,
 * paints the whole sweep through drawIndicator at indicatorAlpha, then a tracker to the wrapped
 * position with a short fading arc starting where that tracker ends.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * Stroke widths, indicatorSize and gapOffset are dp amounts held as plain Floats and turned into
 * pixels at draw time; angles are in degrees, and angleCorrection is given the inset arc size.
 */
internal class InsetArcDraw(
    private val progressStrokeWidth: Float,
    private val backgroundStrokeWidth: Float,
    private val sweepAngle: Float,
    private val startAngle: Float,
    private val progress: Float,
    private val indicatorSize: Float,
    private val indicatorAlpha: Float,
    private val gapOffset: Float,
    private val backgroundColor: Color,
    private val progressColor: Color,
    private val angleCorrection: (Size) -> Float,
    private val drawIndicator: DrawScope.(startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, alpha: Float, width: Dp) -> Unit,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val arcWidth = progressStrokeWidth
            .coerceAtLeast(backgroundStrokeWidth)
            .dp
            .toPx()

        val pw = progressStrokeWidth
            .dp
            .toPx()

        // A square of the smaller side minus the wider stroke keeps half that stroke inside each
        // edge; e.g. 50x60 px bounds with a 6 px stroke give a 44x44 arc.
        val arcSize = Size(
            width = (min(size.width.absoluteValue, size.height.absoluteValue) - arcWidth),
            height = (min(size.width.absoluteValue, size.height.absoluteValue) - arcWidth)
        )

        val correction = angleCorrection(arcSize)

        // The canvas turns back by the correction while each arc below starts at correction, so
        // for sweeps under 360 the two cancel and the track begins at startAngle; full circles
        // keep the correction as an extra offset.
        val correctedStartAngle = if (sweepAngle < 360f) startAngle - correction else startAngle

        val origin = center

        withTransform(
            {
                rotate(
                    degrees = correctedStartAngle,
                    pivot = origin
                )
            }
        ) {
            // Centers the square arc within bounds that may not be square.
            val topLeft = Offset(
                x = (size.width - arcSize.width) / 2,
                y = (size.height - arcSize.height) / 2
            )

            // Draw the background arc
            if (progress <= 1f) {
                // Round caps only on partial sweeps; on a full circle the two caps would overlap
                // where the ends meet.
                drawArc(
                    color = backgroundColor,
                    startAngle = correction,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(
                        width = backgroundStrokeWidth.dp.toPx(),
                        cap = if (sweepAngle < 360f) StrokeCap.Round else StrokeCap.Butt
                    )
                )
            }

            // Draw the indicator
            if (progress <= 1f) {
                // coerceIn clamps negative progress to 0, so the indicator sweeps between nothing
                // and the whole arc.
                drawIndicator(
                    correction,
                    progress.coerceIn(0f, 1f) * sweepAngle,
                    topLeft,
                    arcSize,
                    1f,
                    indicatorSize.dp
                )
            } else {
                // Overfilled case: coerceIn turns any progress above 1 into the full sweepAngle,
                // so this draws the complete arc at indicatorAlpha, passing 0.dp where the other
                // calls pass indicatorSize.
                withTransform(
                    {
                        rotate(
                            degrees = correction,
                            pivot = origin
                        )
                    }
                ) {
                    val correctedProgress = progress.coerceIn(0f, 1f) * sweepAngle

                    drawIndicator(
                        0f,
                        correctedProgress,
                        topLeft,
                        arcSize,
                        indicatorAlpha,
                        0.dp
                    )
                }
            }

            // Draw the progress arc
            if (progress > 1f) {
                // The tracker drawn last covers from the arc start to the wrapped position at full
                // alpha, painting over the tail's opaque start.
                withTransform(
                    {
                        rotate(degrees = 0f, pivot = origin)
                    }
                ) {
                    // Position past one full lap, wrapped into the sweep: progress 1.5 on a
                    // 220-degree sweep gives 110, while progress 2 gives 0, so every whole lap
                    // lands back at the start.
                    val actualStartAngle = ((progress - 1) * sweepAngle) % sweepAngle
                    // Turns the frame so the tail's local 0 degrees sits at the wrapped position.
                    withTransform(
                        {
                            rotate(
                                degrees = correction + actualStartAngle,
                                pivot = origin
                            )
                        }
                    ) {
                        // Angle covered by the fading tail behind the end of the overfilled progress
                        val gap = (360 * ((progressStrokeWidth / 2 + gapOffset).dp.toPx() / 2 / (arcSize.minDimension * Math.PI))).toFloat()

                        // gap is 360 times arc length over circumference; a 6 px stroke, zero
                        // gapOffset and a 44 px arc give 360 * 1.5 / 138.2, about 3.9 degrees. The
                        // cap stops the tail running past the sweep's end.
                        val actualSweepAngle = gap.coerceAtMost(sweepAngle - actualStartAngle)

                        // The sweep gradient turns with the canvas, so it is opaque at the tail's
                        // start and transparent at actualSweepAngle; gradient stops are fractions
                        // of a full turn, hence the division by 360.
                        drawArc(
                            brush = Brush.sweepGradient(
                                0.0f to progressColor,
                                actualSweepAngle / 360 to progressColor.copy(alpha = 0f),
                                center = origin,
                            ),
                            startAngle = 0f,
                            sweepAngle = actualSweepAngle,
                            topLeft = topLeft,
                            size = arcSize,
                            useCenter = false,
                            style = Stroke(
                                width = pw,
                                cap = StrokeCap.Round
                            )
                        )
                    }
                    // Tracker
                    drawIndicator(
                        correction,
                        actualStartAngle,
                        topLeft,
                        arcSize,
                        1f,
                        indicatorSize.dp
                    )
                }
            }
        }
    }
}
