/*
 * Two modifiers paint a vertical color fade behind a composable's content: the footer one fades in
 * from transparent at the top, the header one fades out to transparent at the bottom. Each builds
 * its brush inside drawWithCache, so it is reused across draws while the size stays the same.
 */
package com.elnotor.ui.base.compose.onboarding.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.drawFooterGradient(
    color: Color
): Modifier {
    return this.drawWithCache {
        // Stops are fractions of the element's height: on a 200px footer, the top 30px fade in
        // from transparent and the remaining 170px are solid.
        val gradient = Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.15f to color,
            1f to color,
            startY = 0f
        )
        onDrawBehind {
            drawRect(gradient)
        }
    }
}

fun Modifier.drawHeaderGradient(
    color: Color
): Modifier {
    return this.drawWithCache {
        val gradient = Brush.verticalGradient(
            0.0f to color,
            0.85f to color,
            1.0f to Color.Transparent,
            startY = 0f
        )
        onDrawBehind {
            drawRect(gradient)
        }
    }
}
