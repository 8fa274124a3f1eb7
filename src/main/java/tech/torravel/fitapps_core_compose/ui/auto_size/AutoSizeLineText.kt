/*
 * A thin wrapper that passes each argument unchanged to AutoSizeText from the material2 module;
 * only text, maxLines, fontSize and lineHeight must be given here.
 */
package tech.torravel.fitapps_core_compose.ui.auto_size

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Text that shrinks from fontSize, down to minFontSize at most, until it fits in maxLines.
 */
@Composable
fun AutoSizeLineText(
    text: String,
    maxLines: Int,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    // Named arguments are used, so this call does not depend on the parameter order of
    // AutoSizeText.
    AutoSizeText(
        text = text,
        modifier = modifier,
        fontSize = fontSize,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        minFontSize = minFontSize,
    )
}
