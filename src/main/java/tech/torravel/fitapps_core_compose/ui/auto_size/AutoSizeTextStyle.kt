/*
 * Shrinks a text style one sp at a time until the text fits the enclosing box's constraints within
 * the given line count, or a floor size is reached, then scales line height by the same ratio. The
 * result is remembered against text, floor, line limit, style and constraints, so the measuring
 * loop runs again only when one of these changes.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Adjust [textStyle] to show the entire text within scope
 */
@Composable
internal fun BoxWithConstraintsScope.rememberAutoSizedTextStyle(
    text: AnnotatedString,
    textStyle: TextStyle,
    maxLines: Int,
    minFontSize: TextUnit,
): TextStyle {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val layoutDirection = LocalLayoutDirection.current

    val initialFontSize = textStyle.fontSize
    // The floor never exceeds the style's own size. For example, a 16.sp style with an 8.sp
    // minimum gives a floor of 8.sp, while an unspecified or 20.sp minimum gives a floor of 16.sp,
    // so the loop stops after one layout.
    val realMinFontSize =
        if (minFontSize.isSpecified && minFontSize < initialFontSize) minFontSize else initialFontSize
    // constraints comes from the BoxWithConstraintsScope receiver, so a change in the available
    // size triggers a new measurement.
    return remember(
        text, realMinFontSize, maxLines, textStyle, constraints
    ) {
        var scaledTextStyle: TextStyle = textStyle
        var textDelegate: TextDelegate

        do {
            textDelegate = TextDelegate(
                text = text,
                style = scaledTextStyle,
                maxLines = maxLines,
                softWrap = true,
                overflow = TextOverflow.Clip,
                density = density,
                fontFamilyResolver = fontFamilyResolver,
            )

            // Shrinking continues only while the layout overflows in height and the size is still
            // above the floor.
            val adjustFontSize = textDelegate
                .layout(constraints, layoutDirection)
                .didOverflowHeight && scaledTextStyle.fontSize > realMinFontSize

            if (adjustFontSize) {
                // Each step copies the original style and lowers the size by 1 sp, so 16.sp down
                // to an 8.sp floor takes at most eight more layouts.
                scaledTextStyle = textStyle.copy(fontSize = (scaledTextStyle.fontSize.value - 1).sp)
            }
        } while (adjustFontSize)

        // An unshrunk style is returned as it is.
        val adjustedTextStyle = if (scaledTextStyle.fontSize != initialFontSize) {
            val initialLineHeight = textStyle.paragraphStyle.lineHeight
            val adjustedLineHeight = if (initialLineHeight.isSpecified) {
                // A 24.sp line height with a font shrunk from 16.sp to 12.sp gives a ratio of
                // 0.75, so the new line height is 18.sp.
                val ratio = scaledTextStyle.fontSize.value / initialFontSize.value
                initialLineHeight * ratio
            } else {
                initialLineHeight
            }
            scaledTextStyle.copy(
                lineHeight = adjustedLineHeight,
            )
        } else {
            scaledTextStyle
        }

        adjustedTextStyle
    }
}
