/*
 * Draws a filled circle in the given colour, or draws nothing when the colour is null.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class DoneIconDrawLambda(
    private val color: Color?
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        color?.let {
            // The radius is center.x minus 2dp, so for a 48px wide canvas at density 1 it is 24 -
            // 2 = 22px.
            drawScope.drawCircle(
                color = it,
                radius = drawScope.center.x - with(drawScope) { 2.dp.toPx() }
            )
        }
    }
}
