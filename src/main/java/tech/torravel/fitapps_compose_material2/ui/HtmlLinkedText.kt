package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import tech.torravel.fitapps_compose_foundation.BasicHtmlLinkedText
import tech.torravel.fitapps_compose_foundation.LinkSpanStyle

/**
 * Text with `<a href=...>` links in Material style: the parameters override [style] as in Text,
 * and without a color the content color is used. A tap on a link calls [onClick] with its href, or
 * opens it when [onClick] is null. [linksStyle] is another name of [linkStyle].
 */
@Composable
fun HtmlLinkedText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = LinkSpanStyle,
    linksStyle: SpanStyle = linkStyle,
    onClick: ((String) -> Unit)? = null,
) {
    val textColor = when {
        color.isSpecified -> color
        style.color.isSpecified -> style.color
        else -> LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    }
    val mergedStyle = style.merge(
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight,
        )
    )
    BasicHtmlLinkedText(
        text = html,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        style = mergedStyle,
        spanStyle = linksStyle,
        onClick = onClick,
    )
}
