/*
 * Paints one week's timeline behind its row: a connector down to the week dot, the dot, then a
 * tail to the row bottom or a chain of step circles joined by segments. Y positions come from
 * providers read at draw time; completed or current parts use completedColor, the rest
 * upcomingColor.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class DecorateWithTimelineDrawLambda(
    private val timelineX: Dp,
    private val spacing: Dp,
    private val weekIndex: Int,
    private val isCurrent: Boolean,
    private val isCompleted: Boolean,
    private val completedColor: Color,
    private val upcomingColor: Color,
    private val getTimelineEnd: () -> Float,
    private val getStepOffsets: (() -> List<Float>)?,
    private val currentStep: Int,
    private val checkPainter: VectorPainter,
    private val checkTint: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(draw: DrawScope) {
        // timelineX, in pixels, is the week dot radius; spacing is the line x and the step circle
        // radius.
        val offset = with(draw) { timelineX.toPx() }
        val space = with(draw) { spacing.toPx() }

        val weekColor =
            if (isCurrent || isCompleted) completedColor else upcomingColor

        // The first week has no connector above its dot; later weeks draw from the top edge to the
        // dot's upper edge.
        if (weekIndex != 0) {
            val color =
                if (isCurrent || isCompleted) completedColor
                else upcomingColor
            val endY = getTimelineEnd() - offset
            DecorateWithTimelineLambda.drawTimelineSegment(
                draw = draw,
                x = spacing,
                endY = endY,
                color = color,
            )
        }

        draw.drawCircle(
            color = if (isCurrent || isCompleted) completedColor else upcomingColor,
            radius = offset,
            center = Offset(space, getTimelineEnd()),
        )

        val providerFun = getStepOffsets

        // Without step offsets the dot gets one tail from its lower edge to the bottom of the draw
        // area.
        if (providerFun == null) {
            DecorateWithTimelineLambda.drawTimelineSegment(
                draw = draw,
                x = spacing,
                startY = getTimelineEnd() + offset,
                color = weekColor,
            )

            return
        }

        var previousY = getTimelineEnd() + offset

        val stepOffsets = providerFun()

        stepOffsets.forEachIndexed { stepIndex, rawOffset ->
            val lineColor = if (stepIndex > currentStep) upcomingColor else completedColor
            // rawOffset is a step circle's center y, so the segment stops at its top edge:
            // rawOffset 300 with space 36 ends at 264, and the next segment starts at 336.
            val currentY = rawOffset - space

            DecorateWithTimelineLambda.drawTimelineSegment(
                draw = draw,
                x = spacing,
                startY = previousY,
                endY = currentY,
                color = lineColor,
            )

            previousY = currentY + space * 2

            val center = Offset(space, rawOffset)

            // Steps below currentStep are completed, and the one at it is current; both use
            // completedColor.
            val isCompleted = stepIndex < currentStep
            val isCurrentStep = stepIndex == currentStep
            val circleColor = when {
                isCompleted || isCurrentStep -> completedColor
                else -> upcomingColor
            }

            if (isCompleted) {
                // radius is the check icon's side; shifting by half of it centers the icon on the
                // filled circle.
                val radius = with(draw) { 20.dp.toPx() }
                draw.drawCircle(circleColor, space, center)

                // Draws the check icon centered on the step circle
                draw.translate(
                    center.x - radius / 2,
                    center.y - radius / 2
                ) {
                    with(checkPainter) {
                        draw.draw(
                            size = Size(radius, radius),
                            colorFilter = ColorFilter.tint(checkTint)
                        )
                    }
                }
            } else {
                // Shrinking the ring radius by half the stroke keeps its outer edge at space, like
                // the filled circles.
                val strokeWidth = with(draw) { 2.dp.toPx() }
                draw.drawCircle(
                    circleColor, space - strokeWidth / 2, center,
                    style = Stroke(strokeWidth)
                )
            }

            // After the last step a tail runs to the bottom, drawn as upcoming when that step is
            // current.
            if (stepIndex == stepOffsets.lastIndex) {
                val drawTimelineColor =
                    if (stepIndex == currentStep) upcomingColor else lineColor
                DecorateWithTimelineLambda.drawTimelineSegment(
                    draw = draw,
                    x = spacing,
                    startY = previousY,
                    color = drawTimelineColor,
                )
            }

        }
    }
}
