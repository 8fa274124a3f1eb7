/*
 * Fills the whole draw area with the background colour, then draws a centred circle whose radius
 * is half the width minus an inset held in State.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

private class FeedbackOptionCircleButtonDrawLambda(
    private val backgroundColor: Color,
    private val color: Color,
    private val insetState: State<Dp>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color = backgroundColor)
        // The inset is read on each draw, so the radius follows the latest value; for example, a
        // 100px width with an 8dp inset at density 1 gives 50 - 8 = 42px.
        drawScope.drawCircle(
            color = color,
            radius = (drawScope.size.width / 2f) - with(drawScope) { insetState.value.toPx() }
        )
    }
}
