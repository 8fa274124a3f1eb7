/*
 * Draws the timeline for one week in the obese plan variant: an incoming line, a filled week
 * circle, and below it either one outgoing line or a chain of weight-progress markers joined by
 * lines. It runs as a function of a DrawScope, so the y positions from onClickPrimary and
 * onClickSecondary are read on each draw. stepIndex splits the markers into completed, current and
 * upcoming ones, which picks their colors and shapes.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class TimelineObeseDrawBehind(
    private val circleOffsetDp: Dp,
    private val lineStartDp: Dp,
    private val weekIndex: Int,
    private val isCurrent: Boolean,
    private val isCompleted: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val onClickPrimary: () -> Float,
    private val onClickSecondary: (() -> List<Float>)?,
    private val stepIndex: Int,
    private val checkPainter: VectorPainter,
    private val checkTint: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val circleOffsetPx = with(scope) { circleOffsetDp.toPx() }
        val lineOffsetPx = with(scope) { lineStartDp.toPx() }

        // The first week has no incoming line; for other weeks it ends circleOffsetDp above the
        // week circle's center.
        if (weekIndex != 0) {
            drawObeseTimelineSegment(
                scope = scope,
                offsetDp = lineStartDp,
                color = if (isCurrent || isCompleted) activeColor else inactiveColor,
                endY = onClickPrimary() - circleOffsetPx
            )
        }

        // This value is used as the radius: the filled week circle reaches circleOffsetDp from its
        // center, where the lines start and stop.
        val circleSizePx = with(scope) { circleOffsetDp.toPx() }
        val circleOffsetHorizontalPx = with(scope) { lineStartDp.toPx() }
        val center = Offset(
            x = circleOffsetHorizontalPx,
            y = onClickPrimary()
        )

        scope.drawCircle(
            color = if (isCurrent || isCompleted) activeColor else inactiveColor,
            radius = circleSizePx,
            center = center
        )

        // Without secondary positions the week has one outgoing line, drawn from the circle's
        // bottom edge.
        if (onClickSecondary == null) {
            drawObeseTimelineSegment(
                scope = scope,
                offsetDp = lineStartDp,
                color = if (isCurrent || isCompleted) activeColor else inactiveColor,
                startY = onClickPrimary() + circleOffsetPx
            )
        } else {
            // prevMilestone is where the next connecting line starts, beginning at the week
            // circle's bottom edge; an empty list draws nothing below the circle.
            var prevMilestone = onClickPrimary() + circleOffsetPx
            val weightProgressIcons = onClickSecondary()
            return weightProgressIcons.forEachIndexed { index, weight ->
                val lineEndY = weight - lineOffsetPx
                // Lines up to and including the one into the current marker (stepIndex) are
                // active.
                val isActiveLine = index <= stepIndex
                val weightIconColor = if (isActiveLine) activeColor else inactiveColor
                drawTimelineLine(
                    lineStartX = lineStartDp,
                    lineStartY = prevMilestone,
                    lineEndY = lineEndY,
                    color = weightIconColor,
                    scope = scope
                )
                // Moves the start to the marker's bottom edge: with marker y 200 and lineOffsetPx
                // 12, the line ends at 188 and the next starts at 212.
                prevMilestone = lineOffsetPx * 2.0f + lineEndY

                // These locals shadow the class's isCurrent and isCompleted and describe this
                // marker, not the week.
                val isCurrent = index == stepIndex
                val isCompleted = index < stepIndex
                val circleOffsetHorizontalPx = with(scope) { lineStartDp.toPx() }
                val center = Offset(
                    x = circleOffsetHorizontalPx,
                    y = weight
                )
                val circleColor = if (isCompleted || isCurrent) activeColor else inactiveColor
                if (isCompleted) {
                    // Completed markers are filled circles of radius lineStartDp with the 20 dp
                    // check icon centered on them.
                    val circleSizePx = with(scope) { 20.dp.toPx() }
                    scope.drawCircle(
                        color = activeColor,
                        radius = circleOffsetHorizontalPx,
                        center = center
                    )

                    val circleTopLeft = center.x - circleSizePx / 2
                    val circleTopLeftY = center.y - circleSizePx / 2
                    scope.translate(circleTopLeft, circleTopLeftY) {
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
                    // Other markers are rings whose radius is cut by half the 2 dp stroke so the
                    // outer edge stays at lineStartDp; only the current one is active.
                    val strokeWidth = with(scope) { 2.dp.toPx() }
                    scope.drawCircle(
                        color = circleColor,
                        radius = circleOffsetHorizontalPx - strokeWidth / 2,
                        center = center,
                        style = Stroke(width = strokeWidth)
                    )
                }

                // After the last marker a closing line starts at its bottom edge; it is inactive
                // when that marker is current, otherwise it takes the last connecting line's
                // color.
                if (index == weightProgressIcons.lastIndex) {
                    drawObeseTimelineSegment(
                        scope = scope,
                        offsetDp = lineStartDp,
                        color = if (isCurrent) inactiveColor else weightIconColor,
                        startY = prevMilestone
                    )
                }
            }
        }
    }
}
