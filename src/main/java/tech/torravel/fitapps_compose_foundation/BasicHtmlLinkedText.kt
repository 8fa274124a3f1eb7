/*
 * Renders text containing `<a href=...>` tags as a BasicText in which each tag is replaced by its
 * inner text, styled with spanStyle and annotated with its URL. Parsing is remembered per text,
 * and the annotated string is rebuilt only when the parsed result or the style changes. Taps are
 * turned into a character offset using the TextLayoutResult saved by onTextLayout, so taps do
 * nothing until a layout has been reported. A resolved link goes to onClick if it is set,
 * otherwise UrlUtils opens it; the accessibility setText action can also trigger a link by its
 * numeric index.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import tech.torravel.fitapps_core_android.utils.UrlUtils

@Composable
fun BasicHtmlLinkedText(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
    spanStyle: SpanStyle = LinkSpanStyle,
    onClick: ((String) -> Unit)? = null,
) {
    // Matches are handled in order, and earlier tags have already been replaced, so indexOf on the
    // current displayLink gives the position in the cleaned text. If two tags are identical, the
    // first is already gone, so the second one is found. Example: "Go <a href=x>here</a> now"
    // becomes "Go here now" with the link at 3..7.
    val (cleanText, links) = remember(text) {
        // Pattern to match href and link text
        val pattern = """<a +href=(.*?)>(.*?)</a>""".toRegex()

        var displayLink = text
        val linkList = mutableListOf<LinkInfo>()

        pattern.findAll(text).forEach { matcher ->
            val findText = matcher.value
            // The href group keeps everything between "href=" and ">"; quotes around the URL
            // are trimmed from the value.
            val linkHref = matcher.groupValues[1].trim('"', '\'')
            val linkText = matcher.groupValues[2]

            // check throws IllegalStateException if the tag can no longer be found in the partly
            // cleaned text.
            val startPosition = displayLink.indexOf(findText)
            check(startPosition != -1)
            val linkStartPosition = displayLink.indexOf(findText)
            if (linkStartPosition >= 0) {
                displayLink = displayLink.replaceRange(
                    linkStartPosition,
                    linkStartPosition + findText.length,
                    linkText
                )
            }

            // The range's last value is one past the link text. It is passed as the exclusive end
            // below, so "here" at 3 covers characters 3 to 6.
            linkList.add(
                LinkInfo(
                    text = linkText,
                    link = linkHref,
                    position = IntRange(startPosition, startPosition + linkText.length)
                )
            )
        }

        displayLink to linkList
    }

    val annotatedStringText = remember(cleanText, links, spanStyle) {
        buildAnnotatedString {
            append(cleanText)

            links.forEach { mLink ->
                addStringAnnotation(
                    tag = mLink.text,
                    annotation = mLink.link,
                    start = mLink.position.first,
                    end = mLink.position.last,
                )
                addStyle(
                    spanStyle,
                    start = mLink.position.first,
                    end = mLink.position.last
                )
            }
        }
    }

    // If there is no click callback, open the link with UrlUtils
    val context = LocalContext.current
    // The remembered lambda reads onClick through this state, so it always calls the latest
    // callback without being rebuilt.
    val stateOnClick = rememberUpdatedState(onClick)
    val mOnClick: (String) -> Unit = remember {
        {
            stateOnClick.value?.invoke(it)
                ?: UrlUtils.openUrl(context, it)
        }
    }

    // TextLayoutResult of the resulting Composable
    val clickableState = remember { mutableStateOf<TextLayoutResult?>(null) }

    val clickableModifier = modifier
        .pointerInput(annotatedStringText) {
            // The pointerInput key restarts tap detection when the text changes, so the handler
            // sees the current annotations.
            detectTapGestures { tapPosition ->
                // Obtaining the position in the text
                clickableState.value?.let { layoutResult ->
                    val pos = layoutResult.getOffsetForPosition(tapPosition)

                    // This returns the annotations that overlap the single tapped character. The
                    // first one is used, and taps outside any link do nothing.
                    annotatedStringText.getStringAnnotations(pos, pos + 1)
                        .firstOrNull()
                        ?.let { mOnClick(it.item) }
                }
            }
        }.focusable()
        .semantics {
            // The text passed in is read as an index into links. For example, "0" opens the first
            // link. Non-numeric or out-of-range input returns false.
            setText { annotatedString: AnnotatedString ->
                val idx = annotatedString.text.toIntOrNull()
                return@setText idx?.let { index ->
                    links.getOrNull(index)?.let { linkInfo ->
                        mOnClick(linkInfo.link)
                        true
                    }
                } ?: false
            }
        }

    val mOnTextLayout: (TextLayoutResult) -> Unit = remember(clickableState, onTextLayout) {
        {
            // This saves the layout so that tap positions can be mapped to offsets, before
            // forwarding it to the caller's onTextLayout.
            clickableState.value = it
            onTextLayout(it)
        }
    }

    BasicText(
        text = annotatedStringText,
        modifier = clickableModifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = mOnTextLayout,
        inlineContent = inlineContent
    )

}
