/*
 * Paints a vertical gradient, transparent at the top and black at the bottom, behind the content.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object PlayerCacheDraw : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // The brush is built in the cache block, so it is made again only when the cache is
        // invalidated, such as on a size change.
        val verticalGradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color.Black),
            0f,
            scope.size.height,
        )
        return scope.onDrawBehind {
            drawRect(verticalGradient)
        }
    }
}
