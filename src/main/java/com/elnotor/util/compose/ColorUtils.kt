package com.elnotor.util.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The accent gradient used for highlighted borders and indicators in Compose screens.
 */
object ColorUtils {

    private val gradientStart = Color(0xFF6E7BFF)
    private val gradientMiddle = Color(0xFFB15CFF)
    private val gradientEnd = Color(0xFFFF6FA8)

    /**
     * Stops for sweep gradients; the last colour equals the first so the sweep has no seam.
     */
    val gradientColorStops: Array<Pair<Float, Color>> = arrayOf(
        0f to gradientStart,
        0.33f to gradientMiddle,
        0.66f to gradientEnd,
        1f to gradientStart,
    )

    val gradientBrush: Brush = Brush.linearGradient(listOf(gradientStart, gradientMiddle, gradientEnd))

    /**
     * The highlight border brush.
     */
    val b: Brush = Brush.horizontalGradient(listOf(gradientStart, gradientEnd))

    val strokeColor: Color = gradientStart
}
