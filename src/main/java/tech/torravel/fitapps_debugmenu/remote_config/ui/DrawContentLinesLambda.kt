/*
 * Content draw callback that paints the composable's own content and then overlays 1 dp lines
 * along its left and bottom edges, forming an L-shaped border.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

private class DrawContentLinesLambda(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        with(contentDrawScope) {
            // The content is drawn first so the lines sit on top of it. Without this call, only
            // the lines would appear.
            drawContent()
            drawLine(
                color = color,
                strokeWidth = 1.dp.toPx(),
                start = Offset(0f, 0f),
                end = Offset(0f, size.height)
            )
            drawLine(
                color = color,
                strokeWidth = 1.dp.toPx(),
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height)
            )
        }
    }
}
