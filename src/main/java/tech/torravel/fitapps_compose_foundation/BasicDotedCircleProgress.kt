/*
 * Draws a ring of evenly spaced round dots: a full ring in the background color, then an arc in
 * the progress color on top. Both arcs are drawn from the same dash lengths, so the progress dots
 * land exactly on the background dots. computeDashParams splits the circumference into dotCount
 * equal periods, shrinking the gap and then the stroke when the dots do not fit. Geometry and dash
 * sizes are computed once in drawWithCache and reused for each draw.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BasicDotedCircleProgress(
    progress: Int,
    dotCount: Int,
    progressColor: Color,
    modifier: Modifier = Modifier,
    dotGap: Dp,
    strokeWidth: Dp,
    backgroundColor: Color
) {

    // The 50dp square size is applied after the caller's modifier chain.
    val sizeModifier = modifier
        .size(50.dp)

    Spacer(
        modifier = sizeModifier.drawWithCache {
            val arcStrokeWidth = density * strokeWidth.value
            val canvasSize = size.minDimension
            // Despite its name, this is the side of the square arc bounds, so it is the diameter.
            // Inset by half a stroke on each side, the stroke stays inside the canvas.
            val arcRadius = canvasSize - arcStrokeWidth
            // Centers the square in a non-square canvas, e.g. 100x60 px gives (20, 0).
            val arcOffset = Offset(
                ((size.width - size.height) / 2f).coerceAtLeast(0f), // Offset arc
                ((size.height - size.width) / 2f).coerceAtLeast(0f)
            )
            val center = arcStrokeWidth / 2f
            val topLeft = arcOffset + Offset(center, center)
            // Circumference, e.g. a 100px canvas with an 8px stroke gives 92 × π ≈ 289px.
            val circleSize = arcRadius * Math.PI
            val gap = density * dotGap.value

            val (
                onArcSize: Float,
                offArcSize: Float
            ) = computeDashParams(
                density = this,
                circleSize = circleSize.toFloat(),
                dotCount = dotCount,
                rectHalf = arcStrokeWidth,
                gap = gap
            )

            val size = Size(arcRadius, arcRadius)

            onDrawBehind {
                drawDashedArc(
                    onArcSize = onArcSize,
                    offArcSize = offArcSize,
                    stroke = arcStrokeWidth,
                    topLeft = topLeft,
                    size = size,
                    sweep = 359f,
                    backgroundColor = backgroundColor
                )

                // For example, 3 of 12 dots gives 90°; the result is capped at 359°, the same as
                // the background ring.
                val coercedProgress = progress.toFloat() / dotCount * 360f
                val sweep = if (coercedProgress <= 359f) {
                    coercedProgress
                } else {
                    359f
                }

                drawDashedArc(
                    onArcSize = onArcSize,
                    offArcSize = offArcSize,
                    stroke = arcStrokeWidth,
                    topLeft = topLeft,
                    size = size,
                    sweep = sweep,
                    backgroundColor = progressColor
                )
            }
        }
    )
}

/**
 * Each period, on + off = (circleSize - totalSpace)/n + rectHalf + gap, works out to circleSize/n,
 * so exactly dotCount dashes fill the circle. Example: 289px, 12 dots, rectHalf 8, gap 4 gives
 * totalSpace 144, on ≈ 12.08 and off 12.
 */
internal fun computeDashParams(
    density: Density,
    circleSize: Float,
    dotCount: Int,
    rectHalf: Float,
    gap: Float
): DashParams {
    val numDashes = dotCount.toFloat()
    density.run {
        val totalSpace = gap * numDashes + rectHalf * numDashes
        // If the dots overflow, the gap shrinks by at least 1px per call but never below 1dp. Once
        // the gap reaches 1dp, the next branch shrinks rectHalf the same way, which ends the
        // recursion.
        if (totalSpace > circleSize && gap > 1.dp.toPx()) {
            val newGap = ((circleSize - rectHalf * numDashes) / numDashes)
                .coerceAtMost(gap - 1)
                .coerceAtLeast(1.dp.toPx())
            return computeDashParams(density, circleSize, dotCount, rectHalf, newGap)
        } else if (totalSpace > circleSize && rectHalf > 1.dp.toPx()) {
            val newHalf = ((circleSize - gap * numDashes) / numDashes)
                .coerceAtMost(rectHalf - 1)
                .coerceAtLeast(1.dp.toPx())
            return computeDashParams(density, circleSize, dotCount, newHalf, gap)
        } else if (totalSpace > circleSize) {
            // Both values are already at their 1dp floor and still do not fit.
            return DashParams(onArcSize = 0f, offArcSize = 0f)
        }

        val onArcSize = (circleSize - totalSpace) / numDashes
        // Round caps extend each dash by half the stroke at both ends, so an off interval of
        // stroke plus gap leaves about gap between dots.
        val offArcSize = rectHalf + gap
        return DashParams(
            onArcSize = onArcSize,
            offArcSize = offArcSize
        )
    }
}

/**
 * Starts at the top (-90°) and sweeps clockwise with a round-capped, dashed stroke.
 */
private fun DrawScope.drawDashedArc(
    onArcSize: Float,
    offArcSize: Float,
    stroke: Float,
    topLeft: Offset,
    size: Size,
    sweep: Float,
    backgroundColor: Color
) = drawArc(
    color = backgroundColor,
    startAngle = -90f,
    sweepAngle = sweep,
    useCenter = false,
    topLeft = topLeft,
    size = size,
    style = Stroke(
        width = stroke,
        cap = StrokeCap.Round,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                onArcSize,
                offArcSize
            )
        )
    )
)
