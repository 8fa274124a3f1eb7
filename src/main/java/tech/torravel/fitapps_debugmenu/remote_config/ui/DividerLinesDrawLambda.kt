/*
 * Draw callback that strokes two 1 dp lines forming a caret: one from the bottom-left corner up to
 * the top centre, one from there down to the bottom-right corner.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class DividerLinesDrawLambda(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawLine(
                color = color,
                strokeWidth = 1.dp.toPx(),
                start = Offset(0f, size.height),
                end = Offset(size.width / 2, 0f),
                cap = StrokeCap.Square
            )
            // Example: for a 40 by 20 px area, the first line runs from (0,20) to (20,0) and this
            // one from (20,0) to (40,20). Square caps extend each end by half the stroke width, so
            // the two lines overlap at the apex.
            drawLine(
                color = color,
                strokeWidth = 1.dp.toPx(),
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width, size.height),
                cap = StrokeCap.Square
            )
        }
    }
}
