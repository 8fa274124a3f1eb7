/*
 * Draws a white dashed vertical line over the full draw height, in 9 dp dashes with 9 dp gaps and
 * a 3 dp stroke.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal object TipsOverlayDashedLine : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Dashed vertical line through the horizontal centre
            val dashHeight = 9.dp.toPx()
            val lineWidth = 3.dp.toPx()
            val dashGap = 9.dp.toPx()
            val x = size.width / 2 - lineWidth / 2
            val height = size.height
            var y = 0f
            // y advances 18 dp per dash; at 2 px per dp and a 100 px height, dashes start at 0, 36
            // and 72 px.
            while (y < height) {
                drawLine(Color.White, Offset(x, y), Offset(x, y + dashHeight), strokeWidth = lineWidth)
                y = dashHeight + dashGap + y
            }
        }
    }
}
