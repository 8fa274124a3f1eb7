/*
 * Draws strikethrough lines over chosen substrings of text rendered by BasicText. When the text is
 * laid out, the onTextLayout callback finds each substring, turns the layout's line geometry into
 * one horizontal segment per line the substring covers, and stores the resulting paths in
 * remembered state. A drawWithContent modifier reads that state on every draw and strokes each
 * path over the text. The paths therefore exist only after the first layout, so the first frame
 * can show the text without lines.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shows a fixed sample text with each of [strikethroughParts] struck through.
 * Delegates to the [AnnotatedString] overload of [BasicTextLineThrough].
 */
@Composable
fun BasicTextLineThrough(
    vararg strikethroughParts: String,
    modifier: Modifier = Modifier,
    strokeWidth: Dp,
    strikethroughPosition: Float,
    size: Color,
    color: Color,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    BasicTextLineThrough(
        AnnotatedString("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis sagittis mi sed ornare aliquet."),
        *strikethroughParts,
        modifier = modifier,
        strokeWidth = strokeWidth,
        strikethroughPosition = strikethroughPosition,
        size = size,
        color = color,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * Shows [text] and draws a line through the first occurrence of each of [strikethroughParts],
 * placed at [strikethroughPosition] of the line height, measured from the line top.
 */
@Composable
fun BasicTextLineThrough(
    text: AnnotatedString,
    vararg strikethroughParts: String,
    modifier: Modifier,
    strokeWidth: Dp,
    strikethroughPosition: Float,
    size: Color,
    color: Color,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    style: TextStyle,
) {
    // Remembered so the paths survive recomposition; because the draw block reads this state,
    // assigning new paths in onTextLayout triggers a redraw.
    val linesState = remember { mutableStateOf<List<Path>>(emptyList()) }

    val localModifier = modifier
        .drawWithContent {
            // Text is drawn first so the strokes sit on top of the glyphs.
            drawContent()
            linesState.value.forEach { linePath ->
                drawPath(
                    path = linePath,
                    color = color,
                    style = Stroke(
                        width = strokeWidth.toPx()
                    ),
                )
            }
        }

    // Only the first occurrence of each part is used, since indexOf returns the lowest match.
    BasicText(
        text = text,
        modifier = localModifier,
        maxLines = maxLines,
        style = style,
        onTextLayout = { textLayoutResult: TextLayoutResult ->
            val rects = strikethroughParts.map { prefixMask ->
                val startIndex = text.indexOf(prefixMask)
                val endIndex = startIndex + prefixMask.length
                // indexOf returns -1 for a missing part, and an empty part gives startIndex ==
                // endIndex; both fall through to no rectangles. For "Lorem" in the sample text,
                // startIndex is 0 and endIndex is 5, an exclusive end offset.
                val rects = if (startIndex >= 0 && startIndex != endIndex) {
                    val startLineIndex = textLayoutResult.getLineForOffset(startIndex)
                    val endLineIndex = textLayoutResult.getLineForOffset(endIndex)
                    // A single direction, taken from the last character of the laid-out text, is
                    // used for both ends of every part.
                    val isLtr =
                        textLayoutResult.getBidiRunDirection(textLayoutResult.layoutInput.text.lastIndex) == ResolvedTextDirection.Ltr
                    (startLineIndex..endLineIndex).map { lineIndex ->
                        Rect(
                            top = textLayoutResult.getLineTop(lineIndex),
                            bottom = textLayoutResult.getLineBottom(lineIndex),
                            left = if (lineIndex == startLineIndex) textLayoutResult.getHorizontalPosition(
                                startIndex,
                                isLtr
                            ) else textLayoutResult.getLineLeft(lineIndex),
                            right = if (lineIndex == endLineIndex) textLayoutResult.getHorizontalPosition(
                                endIndex,
                                isLtr
                            ) else textLayoutResult.getLineRight(lineIndex)
                        )
                    }
                } else {
                    // A part that yields no rectangles still maps to an empty Path, so the result
                    // keeps one entry per part.
                    listOf()
                }
                val path = Path()
                rects.forEach { rect ->
                    val linePath = Path()
                    // The y coordinate is a fraction of the line height measured from the line
                    // top. For example, with top 40, bottom 60 and strikethroughPosition 0.6, the
                    // segment sits at 40 + 20 * 0.6 = 52.
                    val height =
                        rect.top + (rect.bottom - rect.top) * strikethroughPosition
                    // On the first line the segment starts at the part's start offset and on the
                    // last line it ends at its end offset; lines in between span from getLineLeft
                    // to getLineRight.
                    linePath.moveTo(rect.left, height)
                    linePath.lineTo(rect.right, height)
                    // Each line's segment is merged into one Path per part, so a wrapped part is
                    // drawn as a single path with several segments.
                    path.addPath(linePath)
                }
                path
            }
            linesState.value = rects
        },
        overflow = overflow,
        softWrap = softWrap,
        inlineContent = inlineContent
    )
}

@Composable
@Preview
private fun BasicTextLineThroughPreview() {
    Box(
        Modifier.size(100.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 100 dp box forces the sample sentence to wrap, so the longer part "adipiscing elit.
        // Duis sagittis" exercises the multi-line branch.
        BasicTextLineThrough(
            "Lorem",
            "sit amet",
            "adipiscing elit. Duis sagittis",
            strokeWidth = 2.dp,
            strikethroughPosition = 0.6f,
            size = Color.Black,
            color = Color.Black,
        )
    }
}
