/*
 * Fills the whole draw area with the given brush at full opacity. ContentDrawWithCache hands it to
 * onDrawBehind.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class ContentDrawBehind(
    private val brush: Brush
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawRect(brush = brush, alpha = 1f)
    }
}
