/*
 * Builds a linear gradient sized to the current draw area and returns a draw-behind step that
 * paints it. The brush is rebuilt only when the cache scope recomputes, such as on a size change,
 * not on every frame.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal class ContentDrawWithCache(
    private val gradientColors: List<Color>
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        // The gradient runs from the top-left corner to full width at two thirds of the height.
        // For example, a 300 by 600 area ends at (300, 400).
        val brush = Brush.linearGradient(
            colors = gradientColors,
            start = Offset(0f, 0f),
            end = Offset(scope.size.width, scope.size.height / 1.5f)
        )

        return scope.onDrawBehind(ContentDrawBehind(brush))
    }
}
