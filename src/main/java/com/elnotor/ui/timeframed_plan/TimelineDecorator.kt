/*
 * Builds a modifier that draws one step of a vertical week timeline behind its content: a line in
 * from the step above, a marker circle, and a line out to the step below. The marker's y position
 * comes from the onClick lambda, which is read inside drawBehind, so it is taken at draw time.
 * Colors come from the theme's extra colors, and the trailing padding shifts the content 40 dp
 * right of the timeline.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private class TimelineDecorator(
    private val weekType: WeekType,
    private val index: Int,
    private val onClick: () -> Float
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // COMPLETED draws a filled circle with a check; CURRENT and every other type draw an
        // outlined ring, accent for CURRENT and inactive otherwise.
        val isCompleted = weekType == WeekType.COMPLETED
        val isCurrent = weekType == WeekType.CURRENT
        val circleSize = 20.dp
        // 12 dp is both the x of the timeline and the marker radius, so the lines stop exactly at
        // the circle's edge.
        val circleOffset = 12.dp
        val strokeWidth = 2.dp
        val checkPainter = rememberVectorPainter(Icons.Filled.Check)
        val accentColor = (LocalExtraColors.current as ExtraColorsMb).accent
        val inactiveColor = (LocalExtraColors.current as ExtraColorsMb).inactive
        val checkTint = (LocalExtraColors.current as ExtraColorsMb).onAccent
        return modifier.drawBehind {
            val circleOffsetPx = circleOffset.toPx()
            // The first step has no incoming line; for other steps it runs from the top to the
            // circle's top edge, e.g. a center y of 50 px at density 1 ends it at 38 px.
            if (index != 0) {
                val color = if (isCurrent || isCompleted) {
                    accentColor
                } else {
                    inactiveColor
                }
                drawTimelineSegment(
                    offset = circleOffset,
                    color = color,
                    endY = onClick() - circleOffsetPx
                )
            }

            val circleSizePx = circleSize.toPx()
            val circleOffsetHorizontalPx = circleOffset.toPx()
            val center = Offset(
                x = circleOffsetHorizontalPx,
                y = onClick()
            )

            if (isCompleted) {
                drawCircle(
                    color = accentColor,
                    radius = circleOffsetHorizontalPx,
                    center = center
                )

                // Centers the 20 dp check icon on the 24 dp circle: its top-left is the center
                // minus 10 dp on each axis.
                val circleTopLeft = center.x - circleSizePx / 2
                val circleTopLeftY = center.y - circleSizePx / 2
                translate(circleTopLeft, circleTopLeftY) {
                    with(checkPainter) {
                        draw(
                            size = Size(circleSizePx, circleSizePx),
                            colorFilter = ColorFilter.tint(
                                color = checkTint,
                                blendMode = BlendMode.SrcIn
                            )
                        )
                    }
                }
            } else {
                val lineColor = if (isCurrent) accentColor else inactiveColor
                val strokeWidthPx = strokeWidth.toPx()
                // The radius is reduced by half the 2 dp stroke so the ring's outer edge stays at
                // 12 dp, matching the filled circle.
                drawCircle(
                    color = lineColor,
                    radius = circleOffsetHorizontalPx - strokeWidthPx / 2,
                    center = center,
                    style = Stroke(width = strokeWidthPx)
                )
            }

            // Steps at index 3 or above get no outgoing line; that line is accent only when this
            // step is completed, so the line after the current step stays inactive.
            if (index < 3) {
                val color = if (isCompleted) {
                    accentColor
                } else {
                    inactiveColor
                }
                drawTimelineSegment(
                    offset = circleOffset,
                    color = color,
                    startY = onClick() + circleOffsetPx
                )
            }
        }.padding(start = 40.dp)
    }

    companion object {
        /**
         * Draws a vertical 2 dp line at x = offset; the defaults span the full height, so callers
         * pass only the end they cut short.
         */
        fun DrawScope.drawTimelineSegment(
            offset: Dp,
            color: Color,
            startY: Float = 0F,
            endY: Float = size.height,
        ) {
            val strokeWidth = 2.dp.toPx()
            val offsetValue = offset.toPx()
            val start = Offset(
                x = offsetValue,
                y = startY
            )
            val end = Offset(
                x = offsetValue,
                y = endY
            )
            drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = strokeWidth
            )
        }
    }
}
