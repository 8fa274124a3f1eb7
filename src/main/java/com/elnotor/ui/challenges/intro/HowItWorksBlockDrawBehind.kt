/*
 * Draws one vertical line in the given color when invoked with a DrawScope, working out the line's
 * width, x position and length from that scope on every call.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class HowItWorksBlockDrawBehind(
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // strokeWidth sets the line width and also shifts the x offset below, so changing it
            // moves the line as well as thickening it.
            val strokeWidth = Y0(1.5.dp)
            // Vertical line centered within a 30dp wide column
            val offsetX = (Y0(30.dp) - strokeWidth) / 2f
            val start = Offset(
                x = offsetX,
                y = 0f
            )
            // end shares start's x, so the line is vertical; its y runs from 0 down to
            // Size.d(e()).
            val end = Offset(
                x = offsetX,
                y = Size.d(e())
            )

            drawLine(
                color = color,
                start = start,
                end = end,
                strokeWidth = strokeWidth,
            )
        }
    }
}
