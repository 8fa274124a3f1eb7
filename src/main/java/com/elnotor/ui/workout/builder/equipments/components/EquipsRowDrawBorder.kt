/*
 * Draw step for an equipment row. It always draws the row content first, so the separator lands on
 * top of it. Only a selected row also gets a bottom line in lineColor, running from 90 dp to the
 * right edge.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

private class EquipsRowDrawBorder(
    private val selected: Boolean,
    private val lineColor: Color,
) : Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (selected) {
            // Bottom separator line, inset from the start
            val lineStartX = with(scope) { 90.dp.toPx() }
            val lineWidth = with(scope) { 1.dp.toPx() }
            // At density 2, lineWidth is 2 px, so a 100 px tall row gets y = 98. The stroke is
            // centered on y and covers 97 to 99 px, staying inside the row.
            val lineY = scope.size.height - lineWidth

            scope.drawLine(
                color = lineColor,
                start = Offset(lineStartX, lineY),
                end = Offset(scope.size.width, lineY),
                strokeWidth = lineWidth,
            )
        }
    }
}
