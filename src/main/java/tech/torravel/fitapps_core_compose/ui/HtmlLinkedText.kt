/*
 * Renders a string containing `<a href=...>text</a>` tags as a Compose `Text` in which the tags
 * are removed and each link's text is styled and clickable. The input is parsed once per `text`
 * value into plain text plus a list of `LinkInfo` ranges. Those ranges become string annotations
 * and styles on an annotated string. A tap is turned into a character offset through the most
 * recent layout result, and the annotation found there is sent to the caller's `onClick`, or to
 * `UrlUtils.openUrl` when none is given. Taps are ignored until the first layout has been
 * reported.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import tech.torravel.fitapps_compose_foundation.LinkInfo
import tech.torravel.fitapps_core_android.utils.UrlUtils

/**
 * HTML-tagged link text with customized text semantic and style.
 *
 * @param linkStyle The style to be applied to links.
 * @param onClick link action. Default is open URL in browser.
 *
 * @see Text
 */
@Composable
public fun HtmlLinkedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    onClick: ((link: String) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Wrapping `onClick` in updated state lets the click lambda below stay remembered across
    // recompositions while still calling the newest handler.
    val onLinkClick by rememberUpdatedState(newValue = onClick)
    // Created once with no keys; it reads `onLinkClick` at call time, so a changed `onClick` takes
    // effect without rebuilding this lambda.
    val handleLinkClick = remember {
        { link: String ->
            onLinkClick.let { onClick ->
                if (onClick != null) {
                    // Use client's onClick handler
                    onClick(link)
                } else {
                    // Default onClick
                    UrlUtils.openUrl(context = context, url = link)
                }
            }
        }
    }

    // Recomputed only when `text` changes and yields the tag-free text together with one
    // `LinkInfo` per matched tag, in order of appearance.
    val (parsedText, links) = remember(key1 = text) {
        // Lazy groups stop at the first '>' and the first "</a>", so each tag is matched on its
        // own. The href value is taken between "href=" and '>', without surrounding quotes.
        val tagRegex = "<a +href=(.*?)>(.*?)</a>".toRegex()
        var modifiedText = text
        val links: ArrayList<LinkInfo> = arrayListOf()

        tagRegex.findAll(input = text).forEach { matchResult ->
            val fullTag = matchResult.value
            // Both kinds of quote are trimmed from each end, so `href="x"` and `href='x'` both
            // give `x`.
            val link = matchResult.groupValues[1].trim('"', '\'')
            val cleanText = matchResult.groupValues[2]

            // The search runs on the partly stripped text, so the index is already shifted by the
            // tags removed earlier. For example, in `Go <a href='x'>here</a> now` the tag is found
            // at 3.
            val startIndex = modifiedText.indexOf(string = fullTag)
            // Throws `IllegalStateException` if the matched tag cannot be found in the working
            // text.
            check(value = startIndex != -1)

            // Only the first occurrence is replaced, so identical tags are consumed one per
            // iteration in order.
            modifiedText = modifiedText.replaceFirst(
                oldValue = fullTag,
                newValue = cleanText
            )

            // The range end is start plus text length. For "here" at 3 this is 3..7, and 7 is
            // later used as the exclusive end.
            links.add(
                element = LinkInfo(
                    text = cleanText,
                    link = link,
                    position = IntRange(startIndex, startIndex + cleanText.length)
                )
            )
        }

        return@remember Pair(modifiedText, links)
    }

    val annotatedString = remember(parsedText, links, linkStyle) {
        buildAnnotatedString {
            append(parsedText)

            // Each link is annotated with its visible text as the tag and its URL as the item, and
            // the same range gets `linkStyle`.
            links.forEach { info ->
                addStringAnnotation(
                    tag = info.text,
                    annotation = info.link,
                    start = info.position.first,
                    end = info.position.last
                )
                addStyle(
                    style = linkStyle,
                    start = info.position.first,
                    end = info.position.last,
                )
            }
        }
    }

    // Holds the latest layout from `onTextLayout`, because it is needed to map a tap position to a
    // character offset.
    var pressedTextLayoutResult: TextLayoutResult? by remember { mutableStateOf(value = null) }

    Text(
        text = annotatedString,
        modifier = modifier
            .pointerInput(annotatedString) {
                // The key `annotatedString` restarts gesture detection whenever the text or links
                // change, so the handler never queries stale annotations.
                detectTapGestures { position ->
                    pressedTextLayoutResult?.let { textLayoutResult ->
                        val offset = textLayoutResult.getOffsetForPosition(position)
                        // The query covers the single character under the tap, [offset, offset+1).
                        // Tags are not filtered, and the first annotation found is used.
                        annotatedString
                            .getStringAnnotations(
                                start = offset,
                                end = offset + 1,
                            )
                            .firstOrNull()
                            ?.let { annotation ->
                                handleLinkClick(annotation.item)
                            }
                    }
                }
            }
            .focusable()
            .semantics(mergeDescendants = false) {
                // The entered text is treated as the index of the link to open
                setText action@{
                    // With two links, entering "1" opens the second link. Non-numeric or
                    // out-of-range input returns false and does nothing.
                    val clickedLink = it.text.toIntOrNull()
                        ?.let { index -> links.getOrNull(index = index) }
                        ?: return@action false

                    handleLinkClick(clickedLink.link)
                    return@action true
                }
            },
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = {
            pressedTextLayoutResult = it
            onTextLayout(it)
        },
        style = style,
    )
}
