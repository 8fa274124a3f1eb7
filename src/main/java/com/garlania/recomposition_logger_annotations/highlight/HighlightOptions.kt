/*
 * Highlight settings with defaults: disabled, 100 ms duration, green normal color, red
 * recomposition color.
 */
package com.garlania.recomposition_logger_annotations.highlight

import androidx.compose.ui.graphics.Color

data class HighlightOptions(
    val enabled: Boolean = false,
    val durationMillis: Long = 100,
    val normalColor: Color = Color.Green,
    val recompositionColor: Color = Color.Red,
)
