/*
 * Builds the modifier for one week row of a timeline. invoke turns the week type into completed
 * and current flags, reads three colors from LocalExtraColors and remembers a check-icon painter.
 * It passes all of these, with the week and step indexes and both click callbacks, into a
 * TimelineObeseDraw given to b, then adds 40dp of start padding. The companion helper draws a
 * vertical line inside a DrawScope.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.b
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import kotlin.jvm.functions.Function3
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal class TimelineObeseModifier(
    private val weekType: WeekType,
    private val weekIndex: Int,
    private val onClickPrimary: () -> Unit,
    private val onClickSecondary: () -> Unit,
    private val stepIndex: Int,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * invoke chains onto the incoming modifier p1. Because it calls rememberVectorPainter and
     * reads a composition local, it must run during composition.
     */
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        // At most one of these two flags is true, and any other week type leaves both false.
        val isCompleted = weekType == WeekType.COMPLETED
        val isCurrent = weekType == WeekType.CURRENT
        val lineWidth = 6
        val circleWidth = 12
        val startSpace = 40.dp

        return p1
            .b(
                TimelineObeseDraw(
                    lineWidth = lineWidth,
                    circleWidth = circleWidth,
                    weekNumber = weekIndex,
                    isActiveWeek = isCurrent,
                    isAllCompleted = isCompleted,
                    textColor = (LocalExtraColors.current as ExtraColorsMb).textColor,
                    circleColor = (LocalExtraColors.current as ExtraColorsMb).circleColor,
                    onClickPrimary = onClickPrimary,
                    onClickSecondary = onClickSecondary,
                    stepIndex = stepIndex,
                    checkIcon = rememberVectorPainter(Icons.Default.Check),
                    textColorForKg = (LocalExtraColors.current as ExtraColorsMb).textColorForKg,
                )
            )
            .padding(start = startSpace)
    }

    companion object {
        // Draws a vertical 2dp line at the given horizontal offset (in dp)
        fun DrawScope.drawTimelineLine(
            space: Float,
            color: Color,
            start: Float = 0f,
            end: Float = size.height,
        ) {
            // The stroke and x are given in dp and converted with the current density, so space
            // 20f at density 2 gives x = 40px and a 4px stroke. By default the line runs from the
            // top to the full height.
            val strokeWidth = 2.dp.toPx()
            val x = space.dp.toPx()
            drawLine(
                color = color,
                start = Offset(x = x, y = start),
                end = Offset(x = x, y = end),
                strokeWidth = strokeWidth,
            )
        }
    }
}
