/*
 * Shrinks a font size step by step until the text fits its line limit and box. The String overload
 * forwards to the AnnotatedString one, which merges the arguments into the style, reads the
 * constraints through BoxWithConstraints and lets fitStyle test candidates with a remembered
 * TextMeasurer; the result is cached until an input changes.
 */
package tech.torravel.fitapps_compose_material2.ui.auto_size

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * A Material [Text] that shrinks its font, 1 sp at a time, until the text fits in [maxLines] and
 * the space it is given, but not below [minFontSize] (the text is then cut by [overflow]). The
 * line height shrinks in the same ratio. [minTextSize] and [textStyle] are other names of
 * [minFontSize] and [style]; the explicit parameters win over the style, as in [Text].
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minFontSize: TextUnit = TextUnit.Unspecified,
    minTextSize: TextUnit = minFontSize,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
) {
    // Only the alias values are forwarded, so minFontSize and style reach the worker through
    // minTextSize and textStyle.
    AutoSizeText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        minFontSize = minTextSize,
        style = textStyle,
    )
}

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minFontSize: TextUnit = TextUnit.Unspecified,
    minTextSize: TextUnit = minFontSize,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
) {
    // Each specified argument wins over textStyle, while Unspecified or null keeps the style's
    // value, so with no fontSize the style's own size is where shrinking starts.
    val mergedStyle = textStyle.merge(
        TextStyle(
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        )
    )
    val textMeasurer = rememberTextMeasurer()
    BoxWithConstraints(modifier = modifier) {
        val fitted = remember(text, mergedStyle, maxLines, minTextSize, constraints) {
            // Measuring with Clip and soft wrap makes hasVisualOverflow true when the wrapped text
            // needs more than maxLines or more space than the box allows.
            fitStyle(mergedStyle, minTextSize) { candidate ->
                textMeasurer.measure(
                    text = text,
                    style = candidate,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = maxLines,
                    constraints = Constraints(
                        maxWidth = constraints.maxWidth,
                        maxHeight = constraints.maxHeight,
                    ),
                ).hasVisualOverflow
            }
        }
        // The modifier is not passed again because it already sized the BoxWithConstraints; the
        // caller's overflow mode applies only here.
        Text(
            text = text,
            color = color,
            overflow = overflow,
            maxLines = maxLines,
            style = fitted,
        )
    }
}

/** Compose draws text without a font size at 14 sp. */
private val DefaultFontSize = 14.sp

private inline fun fitStyle(
    style: TextStyle,
    minFontSize: TextUnit,
    overflows: (TextStyle) -> Boolean,
): TextStyle {
    // An unspecified size has a NaN value, so without this fallback the ratio below would be NaN.
    val initialSize = if (style.fontSize.isSpecified) style.fontSize else DefaultFontSize
    // A missing minimum, or one not below the start, sets the floor to the start size, so the loop
    // never runs: 20 sp with a 24 sp minimum stays 20 sp.
    val minSize = if (minFontSize.isSpecified && minFontSize.value < initialSize.value) {
        minFontSize.value
    } else {
        initialSize.value
    }
    var size = initialSize.value
    var candidate = style.copy(fontSize = initialSize)
    while (size > minSize && overflows(candidate)) {
        // maxOf clamps the last step to the floor: from 16 sp with a 12.5 sp minimum the sizes go
        // 15, 14, 13, 12.5.
        size = maxOf(size - 1f, minSize)
        // Line height keeps its proportion: 12 sp from a 16 sp start gives a ratio of 0.75,
        // turning a 24 sp line height into 18 sp.
        val ratio = size / initialSize.value
        candidate = style.copy(
            fontSize = size.sp,
            lineHeight = if (style.lineHeight.isSpecified) style.lineHeight * ratio else style.lineHeight,
        )
    }
    return candidate
}
