/*
 * Paints a filled disc of radius 52dp in the background colour. It then outlines the disc with
 * rings whose radius grows by a sixth of half the canvas width, and whose stroke colour fades with
 * each ring.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private class DifficultyUpdateIconDrawLambda(
    private val backgroundColor: Color,
    private val strokeColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // This is a var because it is advanced after each ring, so the first ring traces the edge
        // of the filled disc exactly.
        var circleRadius = with(drawScope) { 52.dp.toPx() }
        // With a 120px wide canvas, each step is 120 / 2 / 6 = 10px.
        val circleRadiusStep = (drawScope.size.width / 2f) / 6f
        val circleStrokeWidth = with(drawScope) { 1.dp.toPx() }

        drawScope.drawCircle(color = backgroundColor, radius = circleRadius)
        // Five fading rings, each one step wider than the previous
        var alpha = 0.12f
        repeat(5) {
            drawScope.drawCircle(
                color = strokeColor.copy(alpha = alpha),
                radius = circleRadius,
                style = Stroke(width = circleStrokeWidth)
            )
            circleRadius += circleRadiusStep
            // Alpha runs about 0.12, 0.10, 0.08, 0.06, 0.04 across the five rings, so it never
            // reaches zero.
            alpha -= 0.02f
        }
    }
}
