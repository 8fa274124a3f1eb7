package tech.torravel.fitapps_compose_foundation.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** The room that [autoSizeTextStyle] fits a text into; unbounded unless a caller provides it. */
internal val LocalAutoSizeConstraints = staticCompositionLocalOf { Constraints() }

/**
 * [style] with the largest font size, from [maxTextSize] (the style's own size when unspecified)
 * down to [minTextSize] in 1 sp steps, at which [text] fits the [LocalAutoSizeConstraints] in
 * [maxLines] lines. Text that doesn't fit even at [minTextSize] keeps that size.
 */
@Composable
internal fun autoSizeTextStyle(
    text: AnnotatedString,
    style: TextStyle,
    maxLines: Int,
    maxTextSize: TextUnit,
    minTextSize: TextUnit,
): TextStyle {
    val constraints = LocalAutoSizeConstraints.current
    val measurer = rememberTextMeasurer()
    return remember(text, style, maxLines, maxTextSize, minTextSize, constraints) {
        var size = if (maxTextSize.isSpecified) maxTextSize.value else style.fontSize.value
        val min = if (minTextSize.isSpecified) minTextSize.value else size
        fun fits(fontSize: Float) = !measurer.measure(
            text = text,
            style = style.copy(fontSize = fontSize.sp),
            maxLines = maxLines,
            constraints = constraints,
        ).hasVisualOverflow
        while (size - 1 >= min && !fits(size)) size -= 1
        style.copy(fontSize = size.sp)
    }
}
