/*
 * Builds a modifier that draws a week's timeline behind a row and shifts the row's content 40dp
 * right to leave room for it. Theme colors and a remembered check-icon painter are resolved in
 * composition and handed to DecorateWithTimelineDrawLambda, along with the offset providers it
 * reads at draw time.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

internal class DecorateWithTimelineLambda(
    private val weekType: WeekType,
    private val weekIndex: Int,
    private val getTopOffset: () -> Float,
    private val getBottomOffset: (() -> List<Float>)?,
    private val totalWeeks: Int,
) {

    @Composable
    operator fun invoke(
        modifier: Modifier,
    ): Modifier {
        // These are the dot radius and the line x; a line at 12dp sits inside the 40dp start
        // padding.
        val timelineX = 6.dp
        val spacing = 12.dp
        val isCompleted = weekType == WeekType.COMPLETED
        val isCurrent = weekType == WeekType.CURRENT
        // Each cast requires the theme's extra colors to be ExtraColorsMb, otherwise it throws
        // ClassCastException.
        val completedColor = (MaterialTheme.extraColors as ExtraColorsMb).success
        val upcomingColor = (MaterialTheme.extraColors as ExtraColorsMb).warning
        val checkPainter = rememberVectorPainter(Icons.Default.Check)
        val checkTint = (MaterialTheme.extraColors as ExtraColorsMb).white
        // drawBehind comes before padding in the chain, so drawing covers the full width including
        // the gutter, while only the content is inset. totalWeeks goes in as the step index below
        // which steps count as completed.
        return modifier
            .drawBehind(
                DecorateWithTimelineDrawLambda(
                    timelineX = timelineX,
                    spacing = spacing,
                    isCurrent = isCurrent,
                    isCompleted = isCompleted,
                    completedColor = completedColor,
                    weekIndex = weekIndex,
                    upcomingColor = upcomingColor,
                    getStepOffsets = getBottomOffset,
                    getTimelineEnd = getTopOffset,
                    currentStep = totalWeeks,
                    checkPainter = checkPainter,
                    checkTint = checkTint,
                )
            )
            .padding(start = 40.dp)
    }

    /**
     * Callers leave startY or endY at its default to reach the top or bottom edge of the draw
     * area.
     */
    companion object {

        // Draws a vertical 2dp line at [x] from [startY] to [endY]
        fun drawTimelineSegment(
            draw: DrawScope,
            x: Dp,
            startY: Float = 0f,
            endY: Float = draw.size.height,
            color: Color,
        ) {
            val strokeWidth = with(draw) { 2.dp.toPx() }
            val xPx = with(draw) { x.toPx() }
            draw.drawLine(
                color = color,
                start = Offset(xPx, startY),
                end = Offset(xPx, endY),
                strokeWidth = strokeWidth,
            )
        }
    }
}
